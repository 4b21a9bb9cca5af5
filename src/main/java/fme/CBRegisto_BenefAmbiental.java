/*
 * Binds the environmental-benefit page's option checkboxes, the yes/no benefit question and a
 * description area to named fields, and keeps the dependent CBData.BenefAmb table in step with the
 * options. helper turns the option states into per-row flags via helperAUX, then reinitialises and
 * repaints that table. on_update clears table data when solosC or aguaQ is unchecked. validar
 * checks the answers against each other, and validar2 limits the description length.
 */
package fme;

class CBRegisto_BenefAmbiental extends CBRegisto {
	
	public String getPagina() {
		return "RentabOp4";
	}
	Frame_RentabOp4 PAG=null;

	CBRegisto_BenefAmbiental() {
		tag="BenefAmbiental";
		PAG=(Frame_RentabOp4)fmeFrame.Paginas.getPage("RentabOp4");
		if (PAG==null) return;
		started=true;

		// opt2 gives the stored values; helperAUX and validar treat "1" as selected, and validar
		// treats "0" on tem_cons as the no answer.
		String[] opt2={"1","0"};
		String[] opt3={"2","1","0"};

		CHCampo_Opt aguaC = new CHCampo_Opt("aguaC",opt2,this);
        aguaC.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim1());
        Campos.add(aguaC);

		CHCampo_Opt aguaQ = new CHCampo_Opt("aguaQ",opt2,this);
        aguaQ.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim11());
        Campos.add(aguaQ);

		CHCampo_Opt solosQ = new CHCampo_Opt("solosQ",opt2,this);
        solosQ.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim12());
        Campos.add(solosQ);

		CHCampo_Opt solosE = new CHCampo_Opt("solosE",opt2,this);
        solosE.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim13());
        Campos.add(solosE);

		CHCampo_Opt solosC = new CHCampo_Opt("solosC",opt2,this);
        solosC.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim14());
        Campos.add(solosC);

		CHCampo_Opt ecoE = new CHCampo_Opt("ecoE",opt2,this);
        ecoE.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim15());
        Campos.add(ecoE);

		CHCampo_Opt bio = new CHCampo_Opt("bio",opt2,this);
        bio.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim16());
        Campos.add(bio);
        
        CHCampo_Opt tc = new CHCampo_Opt("tem_cons",opt2,this);
        tc.addComponent(PAG.getJCheckBox_BeneficioAmbientalSim());
        tc.addComponent(PAG.getJCheckBox_BeneficioAmbientalNao());
        tc.dummy=PAG.jCheckBox_BeneficioAmbientalClear;
        Campos.add(tc);
        
        Campos.add(new CHCampo_TextArea("accao4",PAG.getJTextArea_Accao4(),this));
	}
	
    public void helper(String tag, boolean check) {
        // The table is rebuilt entirely from the flags, then its component is revalidated and
        // repainted so the changed rows appear.
        CBData.BenefAmb.initTable(true, this.helperAUX(tag, check));
        CBData.BenefAmb.handler.j.revalidate();
        CBData.BenefAmb.handler.j.repaint();
    }

	// Builds the row flags from the checked options, with the option being changed set to check
	public boolean[] helperAUX(String tag, boolean check) {

        // Eight rows for seven options, because solosE opens both rows 3 and 4. Each flag starts
        // from the stored value, then the option named by tag is forced to check, so the flag
        // follows the new state even while the stored value holds the old one. For example, aguaC
        // stored as "1" with tag "aguaC" and check false gives row 0 false.
        boolean[] abertas=new boolean[8];

        if (this.getByName("aguaC").v.equals("1"))
        	abertas[0]=true;
        if (tag.equals("aguaC")) {
        	abertas[0]=check;
        }
        
        if (this.getByName("aguaQ").v.equals("1"))
        	abertas[1]=true;
        if (tag.equals("aguaQ")) {
        	abertas[1]=check;
        }
        
        if (this.getByName("solosQ").v.equals("1"))
        	abertas[2]=true;
        if (tag.equals("solosQ")) {
        	abertas[2]=check;
        }

        if (this.getByName("solosE").v.equals("1")) {
        	abertas[3]=true;
        	abertas[4]=true;
        }
        if (tag.equals("solosE")){
        	abertas[3]=check;
        	abertas[4]=check;
        }

        if (this.getByName("solosC").v.equals("1"))
        	abertas[5]=true;
        if (tag.equals("solosC")){
        	abertas[5]=check;
        }

        if (this.getByName("ecoE").v.equals("1"))
        	abertas[6]=true;
        if (tag.equals("ecoE")){
        	abertas[6]=check;
        }

        if (this.getByName("bio").v.equals("1"))
        	abertas[7]=true;
        if (tag.equals("bio")){
        	abertas[7]=check;
        }
        return abertas;
	}
	
	// Hook for specialized class code
	void on_update(String tag) {
		// Treats "0" and empty alike as unchecked, so either value clears the table data tied to
		// that option.
		if(tag.equals("solosC") && (this.getByName("solosC").v.equals("0") || this.getByName("solosC").v.isEmpty())){
		  	PAG.CBData_BenefAmb.limpal6();
		}
		if(tag.equals("aguaQ") && (this.getByName("aguaQ").v.equals("0") || this.getByName("aguaQ").v.isEmpty()))
		  	PAG.CBData_BenefAmb.limpa2();
	}
	

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) 
			err_list= new CHValid_Grp(this,"Benefício Ambiental");

        if  (this.getByName("tem_cons").isEmpty()) 
        	err_list.add_msg(new CHValid_Msg("tem_cons","Gera benefícios ambientais - %o"));        
        else if (this.getByName("tem_cons").v.equals("1")){
        	// A yes answer requires at least one of aguaC, aguaQ, solosQ, solosE, ecoE or bio,
        	// plus a description.
        	if  (this.getByName("aguaC").isEmpty() && this.getByName("aguaQ").isEmpty() && this.getByName("solosQ").isEmpty() && 
        			this.getByName("solosE").isEmpty() && this.getByName("ecoE").isEmpty() && this.getByName("bio").isEmpty()) 
        		err_list.add_msg(new CHValid_Msg("aguaC","Benefícios Ambientais - %o"));        
        	
        	 if  (this.getByName("accao4").isEmpty()){
        		 err_list.add_msg(new CHValid_Msg("accao4","Descrição Benefício Ambiental - %o"));   
        	 }
        }
        else if(this.getByName("tem_cons").v.equals("0") && !this.getByName("accao4").isEmpty())
        	 err_list.add_msg(new CHValid_Msg("accao4","Descrição Benefício Ambiental não pode ser preenchida nesta situação."));   
        
        return err_list;
	}
	
	CHValid_Grp validar2(CHValid_Grp err_list, String err_text) {
		if (err_list==null)
			err_list = new CHValid_Grp(this,err_text);
		// Runs independently of validar, so the length cap applies whatever tem_cons holds.
		if (this.getByName("accao4").v.length()>32000)
			err_list.add_msg(new CHValid_Msg("accao4","Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
		return err_list;
	}
	
	
}
