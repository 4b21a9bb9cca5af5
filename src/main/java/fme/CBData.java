package fme;

/** The form's data: the header and every record and table, created once the pages are registered. */
class CBData {
	/** The form's identification: this program holds no value for them. */
	static String pir = "", medida = "", agrupamento = "";
	/** Read back from a file. */
	static String exportado = "", T_subst = "", T = "", vs_lida = "";
	/** "G": the investment dates are required. */
	static String ambito = "G";

	static CBGrupo_Header Header;
	static CBRegisto_AccaoImplementar0 AccaoImplementar0;
	static CBRegisto_ProjInd Proj;
	static CBTabela_LocalInd LocalInd;
	static CBTabela_EquipaTecn EquipaTecnica;
	static CBTabela_Servico cbtab_servicos;
	static CBTabela_Beneficiario Beneficiario;
	static CBRegisto_Dest Dest;
	static CBRegisto_Sinergia Sinergia_R;
	static CBTabela_Sinergia Sinergia_T;
	static CBTabela_Estrutura_Financ Estrutura_Financ;
	static CBTabela_SustCust cust;
	static CBTabela_SustRecei receit;
	/** No such table on this form: the costs table stands for it. */
	static CBTabela_SustCust mao;
	static CBRegisto_BenefAmbiental BenefAmbiental;
	static CBTabela_BenefAmb BenefAmb;
	static CBRegisto_Doc1 Docs;
	static CBRegisto_Promotor Promotor;
	/** Tables that this form has no page for. */
	static CBTabela Entidades, PlanoDemostracao, TabAccaoImplementar, TabAccaoImplementar0, QInvAgr, QInvAgr2,
			RentabOp, RentabOp1, VendasAgr, CustosAgr;

	/** Every data object, in creation order: the order of the form file. */
	static XMLDataHandler[] todos;

	static void init() {
		todos = new XMLDataHandler[] { Header = new CBGrupo_Header(),
				AccaoImplementar0 = new CBRegisto_AccaoImplementar0(), Proj = new CBRegisto_ProjInd(),
				LocalInd = new CBTabela_LocalInd(), EquipaTecnica = new CBTabela_EquipaTecn(),
				cbtab_servicos = new CBTabela_Servico(), Beneficiario = new CBTabela_Beneficiario(),
				Dest = new CBRegisto_Dest("Beneficiario", "Destinatarios"), Sinergia_R = new CBRegisto_Sinergia(),
				Sinergia_T = new CBTabela_Sinergia(), Estrutura_Financ = new CBTabela_Estrutura_Financ(),
				cust = mao = new CBTabela_SustCust(), receit = new CBTabela_SustRecei(),
				BenefAmbiental = new CBRegisto_BenefAmbiental(), BenefAmb = new CBTabela_BenefAmb(),
				Docs = new CBRegisto_Doc1(), Promotor = new CBRegisto_Promotor() };
	}
}
