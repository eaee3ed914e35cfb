/*
 * Collects an insert description: a table name, a list of typed fields and values. This state is
 * held in private members. insertInto sets the table, and each field call appends one
 * GWDCOQLField. send turns the object into JSON through toJson and posts it with a
 * GWDCOQLApiPersistence. That persistence object is built from the endpoint and header arguments
 * given to the constructor.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;

class GWDCOQLCreate extends WDClasse{ 

	// propriétés privées de la classe
	private WDObjet mWD_fields = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0} , 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() { public WDObjet creerInstance() { return new GWDCOQLField(); }public Class getClasseWD() { return GWDCOQLField.class; }public int getTypeWL() { return 37; }public boolean isDynamique() { return false; }})
	{
		// Overriding isInstanceLocale to return true marks this fields array as local to the
		// instance.
		@Override public boolean isInstanceLocale() 	{
			return true;
		}
	};
	/**
	 * Holds the values as a one-dimensional array with its own local-instance override, like
	 * fields.
	 */
	private WDObjet mWD_values = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[]{0} , 0, 34)
	{
		@Override public boolean isInstanceLocale() 	{
			return true;
		}
	};
	private WDObjet mWD_table = new WDChaineU();
	/**
	 * Starts as the unallocated reference and is replaced in the constructor, so send relies on
	 * the constructor having run.
	 */
	private WDObjet mWD_persistence = WDVarNonAllouee.ref;
	// constructeur
	public GWDCOQLCreate(WDObjet vWD_endpoint, WDObjet vWD_token, WDObjet vWD_ctoken) {
		// The persistence object receives the endpoint and both header values as passed in, before
		// parameter normalization runs.
		mWD_persistence = new GWDCOQLApiPersistence(vWD_endpoint, vWD_token, vWD_ctoken);
		initExecConstructeurClasse();
		try {
			vWD_endpoint = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_endpoint,1,false,16);
			vWD_token = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_token,2,false,16);
			vWD_ctoken = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_ctoken,3,false,16);
			
		}	finally	{
			finExecConstructeurClasse();
		}
	}


	// accesseur pour un membre de la classe à partir de son nom
	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Name lookup covers the private members too, so fields, values, table and persistence are
		// all reachable by WL name.
		if (sNomMembre.equals("fields")) {
			return mWD_fields;
		}
		if (sNomMembre.equals("values")) {
			return mWD_values;
		}
		if (sNomMembre.equals("table")) {
			return mWD_table;
		}
		if (sNomMembre.equals("persistence")) {
			return mWD_persistence;
		}
		return super.getMembreByName(sNomMembre);
	}
    // accesseur pour récupérer un membre de la classe à partir de son index
	@Override
	protected boolean getMembreByIndex(int nIndice, Membre membre) {
		switch (nIndice) {
			case 0 : {
				membre.m_refMembre = mWD_fields;
				membre.m_strNomMembre = "mWD_fields";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "fields";
				membre.m_bSerialisable = true;
				break;
			}
			case 1 : {
				membre.m_refMembre = mWD_values;
				membre.m_strNomMembre = "mWD_values";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "values";
				membre.m_bSerialisable = true;
				break;
			}
			case 2 : {
				membre.m_refMembre = mWD_table;
				membre.m_strNomMembre = "mWD_table";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "table";
				membre.m_bSerialisable = true;
				break;
			}
			case 3 : {
				membre.m_refMembre = mWD_persistence;
				membre.m_strNomMembre = "mWD_persistence";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "persistence";
				membre.m_bSerialisable = true;
				break;
			}
			default: {
				// Indices past the four own members shift down by 4 before the parent lookup.
				nIndice -= 4;
				return super.getMembreByIndex(nIndice, membre);
			}
		}
		return true;
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String sNomMembre) {
		return super.getProprieteByName(sNomMembre);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice) {
		nIndice += 0;
		return super.getProprieteByIndex(nIndice);
	}
	@Override
	protected void destructeur() {

	}

	// methodes
	public void fWD_insertInto(WDObjet vWD_table) {
		initExecMethodeClasse("insertInto");
		try {
			vWD_table = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_table,1,false,16);
			
			// Each call overwrites the stored table name; only the last call counts.
			mWD_table.setValeur(vWD_table);

		}	finally	{
			finExecMethodeClasse();
		}
	}
	public void fWD_field(WDObjet vWD_name, WDObjet vWD_type) {
		initExecMethodeClasse("field");
		try {
			vWD_name = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_name,1,false,16);
			vWD_type = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_type,2,false,16);
			// Each call makes a new GWDCOQLField and appends it, so repeated names produce
			// repeated entries in the order added.
			WDObjet vWD_field=new WDInstance(new GWDCOQLField());
			vWD_field.checkType(GWDCOQLField.class).fWD_setField(vWD_name,vWD_type);
			fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(mWD_fields,vWD_field);

		}	finally	{
			finExecMethodeClasse();
		}
	}
	public void fWD_field(WDObjet vWD_name) {
		// With no type given, the field type defaults to "text".
		fWD_field(vWD_name,new WDChaineU("text"));
	}
	public void fWD_values(WDObjet vWD_arrValuess) {
		initExecMethodeClasse("values");
		try {
			vWD_arrValuess = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreTableau(vWD_arrValuess,1,false,new int[]{0},16,null);
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.erreurGeneration("Erreur sur l'objet: OQLCreate\r\n\tTraitement : values (0)\r\n\tCode: 1000105\r\n\tMessage: The <array of array> variables are not yet available in Android.\r\n\tLigne : 14, Colonne : 9\r\n\r\n");

		}	finally	{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_send() {
		initExecMethodeClasse("send");
		try {
			WDObjet vWD_json=new WDChaineU();
			// The result of toJson is copied into a string before posting; send then returns
			// whatever fWD_post returns, either the response content or its JSON error text.
			vWD_json.setValeur(fWD_toJson());
			return mWD_persistence.checkType(GWDCOQLApiPersistence.class).fWD_post(vWD_json);

		}	finally	{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_toJson() {
		initExecMethodeClasse("toJson");
		try {
			WDObjet vWD_data=new WDVariant();
			WDObjet vWD_json=new WDChaineU();
			// The fields array is stored under the "fields" key of a variant.
			vWD_data.get("fields").setValeur(mWD_fields);
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.erreurGeneration("Erreur sur l'objet: OQLCreate\r\n\tTraitement : toJson (0)\r\n\tCode: 1000105\r\n\tMessage: The <array of array> variables are not yet available in Android.\r\n\tLigne : 16, Colonne : 15\r\n\r\n");
			return new WDVoid("fWD_toJson");

		}	finally	{
			finExecMethodeClasse();
		}
	}
}
