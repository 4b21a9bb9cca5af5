/*
 * Binds the documents page's submission-commitment checkbox to a field, plus a dossier-keeping
 * checkbox when the page's manter flag is set, and registers itself as the page's CBData_Docs.
 * validar requires each checkbox only under the page flag that governs it.
 */
package fme;

class CBRegisto_Doc1 extends CBRegisto {
	
	public String getPagina() {
		return "Docs";
	}
	
	DocList mostra=null;
	Frame_Docs PAG=null;
	
	CBRegisto_Doc1() {
		tag="Docs";
		PAG=(Frame_Docs)fmeFrame.Paginas.getPage("Docs");
		if (PAG==null)
			return;
        started=true;
        PAG.CBData_Docs=this;
        String[] chk={"1"};
        CHCampo_Opt visto = new CHCampo_Opt("visto",chk,this);
 		visto.addComponent(PAG.getJCheckBox_Enviar());
 		visto.dummy=PAG.jCheckBox_Enviar_Clear;
 		Campos.add(visto);
 		// The manter field exists only when this flag is true, so validar reads it under the same
 		// flag to find the field.
 		if (PAG.manter) {
 			CHCampo_Opt manter = new CHCampo_Opt("manter",chk,this);
 			manter.addComponent(PAG.getJCheckBox_Manter());
 			manter.dummy=PAG.jCheckBox_Manter_Clear;
 			Campos.add(manter);
 		}
	}
		
    void refresh() {
    }
		
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null)
			err_list= new CHValid_Grp(this,"Elementos a remeter à entidade gestora");
        if (PAG.enviar) {
	        if (this.getByName("visto").isEmpty())
	        	err_list.add_msg(new CHValid_Msg("visto","Compromisso de apresentação dos documentos - %o"));
        }
        if (PAG.manter && this.getByName("manter").isEmpty())
        	err_list.add_msg(new CHValid_Msg("manter","Compromisso de organização do dossier - %o"));
		this.extract();
		return err_list;
	}
}
