/*
 * Binds a page's potential-recipient count, total universe and justification to fields, registers
 * itself on that page as CBData_Dest, and validates the three values. The page name and tag come
 * from the caller, so one class serves whichever beneficiary page is passed in. validar requires
 * all three values, ties the count to the total from CBData.Beneficiario and caps the length of
 * the justification text.
 */
package fme;

class CBRegisto_Dest extends CBRegisto {
	
	public String getPagina() {
		return pag;
	}
	Frame_Beneficiario PAG=null;
	String pag=null;
	
	CBRegisto_Dest(String pag, String tag) {
		this.pag=pag;
		this.tag=tag;
		// A missing page leaves the record unstarted with no fields, while getPagina still returns
		// the given name.
		PAG=(Frame_Beneficiario)fmeFrame.Paginas.getPage(pag);
		if (PAG==null)
			return;
        PAG.CBData_Dest=this;
        started=true;
		Campos.add(new CHCampo_Text("NumeroDestinatarios",PAG.getJTextFieldNDestinatarios(),CFLib.VLD_INT,this));
		Campos.add(new CHCampo_Text("UniversoDestinatarios",PAG.getJTextFieldUnivDestinatarios(),CFLib.VLD_INT,this));
		Campos.add(new CHCampo_TextArea("JustificaDestinatarios",PAG.getJTextArea_Dest(),this));
	}

	//Hook for specialized class validate code
	CHValid_Grp validar(CHValid_Grp err_list,String err_text) {
		if (err_list==null)
			err_list= new CHValid_Grp(this,err_text);
        if  (this.getByName("NumeroDestinatarios").isEmpty()) 
        	err_list.add_msg(new CHValid_Msg("NumeroDestinatarios","Número de Destinatários Potenciais - %o"));
        else{
    		// Parsed only when non-empty, and it must equal getTotalBenefs exactly; for example,
    		// 12 entered against a total of 10 adds the mismatch message.
    		int numdest=Integer.parseInt(getByName("NumeroDestinatarios").v);
        	if(numdest!=CBData.Beneficiario.getTotalBenefs())
        		err_list.add_msg(new CHValid_Msg("NumeroDestinatarios","Número de Destinatários Potenciais deve corresponder ao total de destinatários potenciais"));        		
        }
        if  (this.getByName("UniversoDestinatarios").isEmpty()) 
        	err_list.add_msg(new CHValid_Msg("UniversoDestinatarios","Universo Total de Destinatários Potenciais - %o"));        
        if  (this.getByName("JustificaDestinatarios").isEmpty()) 
        	err_list.add_msg(new CHValid_Msg("JustificaDestinatarios","Justificação - %o"));        
        if (getByName("JustificaDestinatarios").v.length()>10000)
        	err_list.add_msg(new CHValid_Msg("JustificaDestinatarios","Texto demasiado extenso. Por favor, abrevie até 10000 caracteres."));
        return err_list;
	}
}
