<%-- Stand-in for the OSScripts_inc.jsp include of the web portal that hosts these pages: it adds nothing. --%>
