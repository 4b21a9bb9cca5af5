/*
 * Binds the operation-description page's summary, designation, attachment button and action text
 * to named fields. On every update it caps the summary at 200 space-separated words, and
 * validation checks that the designation and summary are filled in. contaPalavras rebuilds the
 * static textoMostrar on each call, so on_update and validar call it before reading that truncated
 * text.
 */
package fme;

class CBRegisto_AccaoImplementar0 extends CBRegisto {
	
	public String getPagina() {
		return "AccaoImplementar0";
	}
	Frame_AccaoImplementar0 PAG=null;
	/**
	 * Static: shared by every instance and rebuilt by each contaPalavras call.
	 */
	private static String textoMostrar;
	
	CBRegisto_AccaoImplementar0() {
		tag="AccaoImplementar0";
		PAG=(Frame_AccaoImplementar0)fmeFrame.Paginas.getPage("AccaoImplementar0");
		if (PAG==null)
			return;
		started=true;
		textoMostrar="";
		Campos.add(new CHCampo_TextArea("resumo1",PAG.getjTextArea_Resumo1(),this));
		Campos.add(new CHCampo_Text("operacao",PAG.getJTextField_operacao(),null,this));		
		Campos.add(new CHCampo_DocButton("botaoAnexo",PAG.getJButtonAnexo(),this));
		Campos.add(new CHCampo_TextArea("accao4",PAG.getJTextArea_Accao4(),this));
	}
	
	String on_xml(String tag) {
		if (tag.equals("sector"))
			return on_xml_d(tag,CTabelas.SectorAgr2);
		if (tag.equals("tipo_inv"))
			return on_xml_d(tag,CTabelas.Tipo_inv);
		if (tag.equals("estrategica"))
			return on_xml_d(tag,CTabelas.estrategica);
		return "";		
	}
	
	void on_update(String tag) {
		// Truncate the summary to its first 200 words
		if(contaPalavras("resumo1")>200){ 
			this.getByName("resumo1").setStringValue(textoMostrar);
		}
		if (tag.equals("resumo1") && contaPalavras("resumo1")>200)
			this.getByName("resumo1").setStringValue(textoMostrar);
		}
	
	// Counts space-separated words and keeps the first 200 in textoMostrar
	private int contaPalavras(String tag){
		CBRegisto_AccaoImplementar0.textoMostrar="";
		String texto=this.getByName(tag).v;
		// Starts at one and adds one per space, so empty text counts 1. Characters stop being kept
		// once the 200th space lifts the count to 201, which leaves the first 200 words in
		// textoMostrar.
		int nPalavras=1;
		int i=0;
		while(i<texto.length()){
			if(texto.charAt(i)==' ')
				nPalavras=nPalavras+1;
			if(nPalavras<=200)
				CBRegisto_AccaoImplementar0.textoMostrar += texto.charAt(i);
			i++;
		}
		return(nPalavras);
	}
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) 
			err_list= new CHValid_Grp(this,"Descrição da Operação");
	    // Extract data from components
        this.extract();
        	
        if  (this.getByName("operacao").isEmpty()) 
        	err_list.add_msg(new CHValid_Msg("operacao","Designação da Operação - %o"));        

        if  (this.getByName("resumo1").isEmpty()) 
        	err_list.add_msg(new CHValid_Msg("resumo1","Resumo da Operação - %o"));   
        else{
        	if (contaPalavras("resumo1")>200)
        		err_list.add_msg(new CHValid_Msg("resumo1","Resumo da Operação limitado a 200 palavras!"));           	
        }
        return err_list;
	}
	
	CHValid_Grp validar2(CHValid_Grp err_list) {
		if (err_list==null) 
			err_list = new CHValid_Grp(this,"Diagnóstico Sector");
		return err_list;
	}

}
