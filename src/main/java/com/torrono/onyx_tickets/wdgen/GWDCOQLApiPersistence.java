/*
 * Wraps HTTP calls to one endpoint that carry two header values, ctoken and token. The constructor
 * stores the endpoint and both header values. Each request method builds a fresh request from
 * these members, sends it, and checks the status code. post and put send a JSON body to the
 * endpoint URL itself. get sends no body and appends its argument to the endpoint. Any status
 * other than 200 yields a JSON error text built from a variant; otherwise the raw response content
 * is returned unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * The three members are plain strings shared by all request methods, so changing them after
 * construction affects every later call.
 */
class GWDCOQLApiPersistence extends WDClasse {
	// propriétés de la classe
	public WDObjet mWD_ctoken = new WDChaineU();
	public WDObjet mWD_endpoint = new WDChaineU();
	public WDObjet mWD_token = new WDChaineU();
	// constructeur
	public GWDCOQLApiPersistence(WDObjet vWD_endpoint, WDObjet vWD_token, WDObjet vWD_ctoken) {
		// initExecConstructeurClasse is paired with finExecConstructeurClasse in the finally
		// block, so the runtime's constructor bookkeeping is closed even if an assignment throws.
		initExecConstructeurClasse();
		try {
			// Each argument is normalized by its position (1 to 3) before it is copied into the
			// members below.
			vWD_endpoint = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_endpoint,1,false,16);
			vWD_token = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_token,2,false,16);
			vWD_ctoken = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_ctoken,3,false,16);
			
			// Values are copied with setValeur into the existing string members rather than
			// replacing the member objects, so references handed out by getMembreByName stay
			// valid.
			mWD_ctoken.setValeur(vWD_ctoken);
			mWD_endpoint.setValeur(vWD_endpoint);
			mWD_token.setValeur(vWD_token);

		}	finally	{
			finExecConstructeurClasse();
		}
	}
	// accesseur pour un membre de la classe à partir de son nom
	@Override
	protected WDObjet getMembreByName(String sNomMembre) {
		// Resolves a member by its WL name; any name not listed falls through to the parent class
		// lookup.
		if (sNomMembre.equals("ctoken")) {
			return mWD_ctoken;
		}
		if (sNomMembre.equals("endpoint")) {
			return mWD_endpoint;
		}
		if (sNomMembre.equals("token")) {
			return mWD_token;
		}
		return super.getMembreByName(sNomMembre);
	}
    // accesseur pour récupérer un membre de la classe à partir de son index
	@Override
	protected boolean getMembreByIndex(int nIndice, Membre membre) {
		// Indices 0 to 2 map to this class's own members in declaration order, each marked
		// non-static and serializable.
		switch (nIndice) {
			case 0 : {
				membre.m_refMembre = mWD_ctoken;
				membre.m_strNomMembre = "mWD_ctoken";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ctoken";
				membre.m_bSerialisable = true;
				break;
			}
			case 1 : {
				membre.m_refMembre = mWD_endpoint;
				membre.m_strNomMembre = "mWD_endpoint";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "endpoint";
				membre.m_bSerialisable = true;
				break;
			}
			case 2 : {
				membre.m_refMembre = mWD_token;
				membre.m_strNomMembre = "mWD_token";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "token";
				membre.m_bSerialisable = true;
				break;
			}
			default: {
				// Indices past this class's three members are shifted down before delegating, so
				// index 5 reaches the parent's index 2.
				nIndice -= 3;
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
		// This class adds no properties, so the index reaches the parent unchanged.
		nIndice += 0;
		return super.getProprieteByIndex(nIndice);
	}
	@Override
	protected void destructeur() {

	}
	// methodes
	public WDObjet fWD_post(WDObjet vWD_json) {
		initExecMethodeClasse("post");
		try {
			// This variant is filled only on the error path, where it becomes the returned JSON
			// text.
			WDObjet vWD_response=new WDVariant();
			vWD_json=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_json,1,false,16);
			// requête HTTP
			WDObjet vWD_request=new WDInstance(new WDHTTPRequete());
			// Both headers are set again on every request from the current member values, so no
			// request goes out without them.
			vWD_request.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENTETE).get("ctoken").setValeur(mWD_ctoken);
			vWD_request.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENTETE).get("token").setValeur(mWD_token);
			// post sends to the endpoint exactly as stored, with no path appended, unlike get.
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_URL,mWD_endpoint);
			// Method code 2 is used here, while put uses 3 and get uses 1; this code is the only
			// setting that differs between post and put.
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_METHODE,2);
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU,vWD_json);
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENTTYPE,"application/json");
			// réponse à une demande de requete HTTP
			WDObjet vWD_rawResponse=new WDInstance(new WDHTTPReponse());
			// The response object takes whatever HTTPEnvoie returns for the fully configured
			// request, and its status and content are read next.
			vWD_rawResponse.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPEnvoie(vWD_request));
			// Only exactly 200 counts as success, so a 201 or 204 response also takes the error
			// branch.
			if ( vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CODEETAT).opDiff(200) ) {
			// error
				vWD_response.get("success").setValeur(false);
				// Status and body are appended with no separator: a 404 with body "Not found"
				// gives "Error al realizar la petición 404Not found".
				vWD_response.get("error").setValeur(new WDChaineU("Error al realizar la petición ").opPlus(vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CODEETAT)).opPlus(vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU)));
				// Returns the variant serialized as JSON, e.g. {"success":false,"error":"..."}, so
				// on failure the caller gets text rather than an exception.
				return fr.pcsoft.wdjava.api.WDAPIVariant.variantVersJSON(vWD_response);
			} else {
			// success
				return vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU);
			}

		}	finally	{
			finExecMethodeClasse();
		}
	}
	/**
	 * Behaves the same as fWD_post, except that the request uses method code 3.
	 */
	public WDObjet fWD_put(WDObjet vWD_json) {
		initExecMethodeClasse("put");
		try {
			WDObjet vWD_response=new WDVariant();
			vWD_json=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_json,1,false,16);
			// requête HTTP
			WDObjet vWD_request=new WDInstance(new WDHTTPRequete());
			vWD_request.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENTETE).get("ctoken").setValeur(mWD_ctoken);
			vWD_request.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENTETE).get("token").setValeur(mWD_token);
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_URL,mWD_endpoint);
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_METHODE,3);
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU,vWD_json);
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENTTYPE,"application/json");
			// réponse à une demande de requete HTTP
			WDObjet vWD_rawResponse=new WDInstance(new WDHTTPReponse());
			vWD_rawResponse.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPEnvoie(vWD_request));
			if ( vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CODEETAT).opDiff(200) ) {
			// error
				vWD_response.get("success").setValeur(false);
				vWD_response.get("error").setValeur(new WDChaineU("Error al realizar la petición ").opPlus(vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CODEETAT)).opPlus(vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU)));
				return fr.pcsoft.wdjava.api.WDAPIVariant.variantVersJSON(vWD_response);
			} else {
			// success
				return vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU);
			}

		}	finally	{
			finExecMethodeClasse();
		}
	}
	/**
	 * Unlike post and put, this request carries no body or content type, and the URL is the
	 * endpoint followed by the argument.
	 */
	public WDObjet fWD_get(WDObjet vWD_url) {
		initExecMethodeClasse("get");
		try {
			WDObjet vWD_response=new WDVariant();
			vWD_url=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_url,1,false,16);
			// requête HTTP
			WDObjet vWD_request=new WDInstance(new WDHTTPRequete());
			vWD_request.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENTETE).get("ctoken").setValeur(mWD_ctoken);
			vWD_request.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ENTETE).get("token").setValeur(mWD_token);
			// Plain concatenation with no separator added: endpoint "base/" and argument
			// "items?id=1" give "base/items?id=1".
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_URL,mWD_endpoint.opPlus(vWD_url));
			vWD_request.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_METHODE,1);
			// réponse à une demande de requete HTTP
			WDObjet vWD_rawResponse=new WDInstance(new WDHTTPReponse());
			vWD_rawResponse.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPEnvoie(vWD_request));
			// The status rule is the same as in post: anything but 200 is treated as an error.
			if ( vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CODEETAT).opDiff(200) ) {
			// error
				if ( GWDCPCOL_Global.vWD_gclm.checkType(GWDCVarPublicasMobile.class).mWD_debug.getBoolean()) {
				// en modo debug muestra el contenido de la respuesta
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU).getString());
				}
				// When the global debug flag is on, an info dialog with the raw content is shown
				// first; this error JSON is still built and returned after it.
				vWD_response.get("success").setValeur(false);
				vWD_response.get("error").setValeur(new WDChaineU("Error al realizar la petición ").opPlus(vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CODEETAT)).opPlus(vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU)));
				return fr.pcsoft.wdjava.api.WDAPIVariant.variantVersJSON(vWD_response);
			} else {
			// success
				return vWD_rawResponse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CONTENU);
			}

		}	finally	{
			finExecMethodeClasse();
		}
	}
}
