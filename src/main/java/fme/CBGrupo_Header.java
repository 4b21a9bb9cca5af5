/*
 * Writes the program-wide header values held as static fields of CBData into a <Header> XML block.
 * When XML is read back, it stores the vs, exportado, T_subst and T tag values into CBData. pir,
 * medida and agrupamento are written out but not read back here, and vs goes into vs_lida rather
 * than into a field that xmlPrint writes.
 */
package fme;

class CBGrupo_Header extends XMLDataHandler {
	
	CBGrupo_Header() {
		tag="Grupo";
	}
	
	public String xmlPrint() {
			String xml="\n<Header>\n";
			xml+="<vs>2.01 de 2011-02-25</vs>\n";			
			xml+="<pir>"+CBData.pir+"</pir>\n";			
			xml+="<medida>"+CBData.medida+"</medida>\n";			
			xml+="<agrupamento>"+CBData.agrupamento+"</agrupamento>\n";			
			xml+="<exportado>"+CBData.exportado+"</exportado>\n";			
			xml+="<T_subst>"+CBData.T_subst+"</T_subst>\n";
			xml+="<T>"+CBData.T+"</T>\n";
			xml+="</Header>\n";
			return xml;
		}
		
    public void xmlValue(String path, String tag, String v) {
        if (tag.equals("vs")) {
        	CBData.vs_lida=v;
        }
        if (tag.equals("exportado")) {
        	CBData.exportado=v;
        }
        if (tag.equals("T_subst")) {
        	CBData.T_subst=v;
        }
        if (tag.equals("T")) {
        	CBData.T=v;
        }
    }

	//*** Hook for specialized class code ***
	void on_update(String tag,int row,String v) {}
	//*** Hook for specialized class validate code ***
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null)
			err_list=new CHValid_Grp(this,"");
		return err_list;
	}
	private String getMask(int nRow) {
		return "";
	}
}
