<%-- Stand-in for the frame scripts include of the web portal that hosts these pages. --%>
<SCRIPT language="JavaScript">
   function urlEncode(s)
   {
      return encodeURIComponent(s);
   }
</SCRIPT>
