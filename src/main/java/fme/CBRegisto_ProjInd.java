/*
 * Binds the demonstration-plan start and end dates. When both parse and the end is not before the
 * start, it pushes the first year and the inclusive year count into the CBData tables that lay out
 * per-year values. The parsed dates persist in datei and datef, so editing either one recomputes
 * from the latest values of both. validar_2 checks the dates and a minimum span of 36 months,
 * using getNumberOfMonths, when CBData.ambito contains "G".
 */
package fme;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

class CBRegisto_ProjInd extends CBRegisto {
	
	public String getPagina() {
		return pag;
	}
	
	Frame_PlanoDemonstracao PAG=null;
	String pag="PlanoDemonstracao";
	Date datei=null;
	Date datef=null;
	/**
	 * Both stay 0 until a valid pair of dates has been seen.
	 */
	int ano=0;
	int ano0=0;
	
	CBRegisto_ProjInd() {
		tag="Proj";
		PAG=(Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage(pag);
		if (PAG==null)
			return;
		started=true;

        Campos.add(new CHCampo_Text("data_inicio",PAG.getJTextField_Inicio(),CFLib.VLD_DATA,this));
        Campos.add(new CHCampo_Text("data_fim",PAG.getJTextField_Fim(),CFLib.VLD_DATA,this));


	}
	//	Hook for specialized class code
	String on_xml(String tag) {
		return "";		
	}
	
	//	Hook for specialized class code
	void on_update(String tag) {
		DateFormat df= new SimpleDateFormat("yyyy-MM-dd");
		if (tag.equals("data_inicio")) { 
			// A parse failure is ignored and leaves the previous datei in place.
			try {
				datei=df.parse(this.getByName("data_inicio").v);
				}
			catch (Exception e) {
			}
		}
		if (tag.equals("data_fim")) 
			try {
				datef=df.parse(this.getByName("data_fim").v);
				}
			catch (Exception e) {
			}
		// Propagate the start year and number of years to the dependent tables
		if(datef!=null && datei!=null){
			// An end before the start only shows a dialog and leaves the earlier year values
			// untouched.
			if(datef.getTime()<datei.getTime())
				JOptionPane.showMessageDialog(null,"Data termo inferior á data inicio","Erro",JOptionPane.INFORMATION_MESSAGE);
			else{
				// getYear is offset by 1900, which cancels out in the difference; start year Y and
				// end year Y+2 give 3 years.
				ano=datef.getYear()+1900-(datei.getYear()+1900)+1;
				ano0=datei.getYear()+1900;
				CBData.EquipaTecnica.ano=ano0;
				CBData.EquipaTecnica.nranos=ano;
				CBData.cust.nranos2=ano;
				CBData.cust.initano=ano0;
				System.out.println("ano: "+CBData.cust.nranos2+" "+ano0);
				CBData.receit.nranos2=ano;
				CBData.receit.initano=ano0;
				CBData.mao.nranos2=ano;
				CBData.mao.initano=ano0;
				CBData.Estrutura_Financ.ano0=ano0;
				CBData.Estrutura_Financ.nranos=ano;
			}
		}
			 	
	}
	
	public int getano(){
		return ano;
	}
	
	public int getanoi(){
		return ano0;
	}

	
	//*** Hook for specialized class validate code ***
	CHValid_Grp validar_1(CHValid_Grp err_list, String err_text) {
		if (err_list==null)
			err_list= new CHValid_Grp(this,err_text);
		return err_list;
	}
	
	CHValid_Grp validar_2(CHValid_Grp err_list, String err_text) {
		if (err_list==null)
			err_list= new CHValid_Grp(this,err_text);

		if (CBData.ambito.contains("G")) {
	        if (getByName("data_inicio").isEmpty())
	        	err_list.add_msg(new CHValid_Msg("data_inicio","Data de Início do Investimento - %o"));
	        if (getByName("data_fim").isEmpty())
	        	err_list.add_msg(new CHValid_Msg("data_fim","Data de Fim do Investimento - %o"));
		}

		Date min_inv = CFType_Data.parse_date("2009-12-21");
		Date min_des = CFType_Data.parse_date("2008-01-01");
		Date limite = CFType_Data.parse_date("2015-01-01");
		if (CBData.ambito.contains("G")) {
			Date data_inicio = CFType_Data.parse_date(getByName("data_inicio").v);
			Date data_fim = CFType_Data.parse_date(getByName("data_fim").v);
	    	if (data_inicio!=null && data_inicio.before(min_inv)) 
	        	err_list.add_msg(new CHValid_Msg("data_inicio","Início do Investimento não pode ser anterior a 2009-12-21"));
	    	if (data_inicio!=null && data_fim!=null && (data_fim.equals(data_inicio) || data_fim.before(data_inicio))) 
	        	err_list.add_msg(new CHValid_Msg("data_fim","Conclusão do Investimento não pode ser anterior ou igual ao Início"));
	    	// An end date on or after the limite date is flagged, so the limite day itself is
	    	// already rejected.
	    	if (data_fim!=null && !data_fim.before(limite)) 
	        	err_list.add_msg(new CHValid_Msg("data_fim","Conclusão do Investimento não pode ser posterior a 2014-12-31"));
	    	
	    	System.out.println("Months: "+this.getNumberOfMonths(data_inicio, data_fim));
	    	// getNumberOfMonths returns 0 when either date is missing or unparsable, so that case
	    	// also adds the minimum-duration message.
	    	if(this.getNumberOfMonths(data_inicio, data_fim)<36){
	    		err_list.add_msg(new CHValid_Msg("data_fim","A operação tem de ter uma duração mínima de 3 anos"));        		
	    	}
		}
	    return err_list;
	}

	CHValid_Grp validar_3(CHValid_Grp err_list, String err_text) {
		if (err_list==null)
			err_list= new CHValid_Grp(this,err_text);
        // The null check lets this run when the record holds no tem_iso field.
        if  (this.getByName("tem_iso")!=null && this.getByName("tem_iso").isEmpty()) 
        	err_list.add_msg(new CHValid_Msg("tem_iso","Certificação NP EN ISO 14001:2004 - %o"));        
		return err_list;
	}
	
	/**
	 * Counts the gap by month index only, ignoring the day of the month, and the order of i and f
	 * does not change the result. The same year gives the absolute index difference. Otherwise it
	 * takes 13 minus the earlier month, adds 12 per full year between, then adds the later month;
	 * for example, month index 0 of year Y to month index 0 of Y+3 gives 13+24+0=37.
	 */
	public int getNumberOfMonths(Date i,Date f) {

		if((i==null) || (f==null)){
			return 0;
		}

		Calendar ini = Calendar.getInstance();
        ini.setTime(i);
        Calendar end = Calendar.getInstance(); 
        end.setTime(f);
    	int ini_year=ini.get(Calendar.YEAR);
    	int ini_month=ini.get(Calendar.MONTH);
    	int end_year=end.get(Calendar.YEAR);
    	int end_month=end.get(Calendar.MONTH);
    	if(ini_year==end_year){
    		if(ini_month>end_month)
    			return (ini_month-end_month);
    		else
    			return (end_month-ini_month);
    	}
    	else{
    		if(end_year>ini_year){
    			int acum=13-ini_month;
    			for(int y=ini_year+1;y<end_year;y++)
    				acum=acum+12;
    			acum=acum+end_month;
    			return(acum);
    		}
    		else{
    			int acum=13-end_month;
    			for(int y=end_year+1;y<ini_year;y++)
    				acum=acum+12;
    			acum=acum+ini_month;
    			return(acum);
    		}
    	}
	}
}
