<%-- Stand-in for the OSFooter_inc.jsp include of the web portal that hosts these pages: it adds nothing. --%>
