/*
 * Sends login credentials and fetches license parameters through a GWDCOQLApiPersistence created
 * with an empty token. fWD_login stores the customer id, username and password in fields,
 * serializes them with fWD_toJson and posts the JSON. fWD_getLicenseParameters issues a GET on a
 * path built from a license id and an environment. The class never reads the result of either
 * call.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;

class GWDCOQLLogin extends WDClasse {
   /**
    * Customer id, held as a WDEntier8 and filled only by fWD_login.
    */
   private WDObjet mWD_customerId = new WDEntier8();
   private WDObjet mWD_username = new WDChaineU();
   private WDObjet mWD_password = new WDChaineU();
   private WDObjet mWD_persistence = WDVarNonAllouee.ref;
   public GWDCOQLLogin(WDObjet vWD_endpoint,WDObjet vWD_ctoken) {
      // The second token argument is an empty string; only the endpoint and ctoken come from the
      // caller. This runs before initExecConstructeurClasse and before parameter processing.
      mWD_persistence = new GWDCOQLApiPersistence(vWD_endpoint,new WDChaineU(""),vWD_ctoken);
      initExecConstructeurClasse();
      try {
         WDParametre.traiterParametre(vWD_endpoint,1,false,16);
         WDParametre.traiterParametre(vWD_ctoken,2,false,16);
      }
      finally
      {
         finExecConstructeurClasse();
      }
   }

   @Override
   protected WDObjet getMembreByName(String sNomMembre) {
        // Name lookup uses the key "customerid". The by-index entry below reports the member name
        // "customerId".
        if(sNomMembre.equals("customerid")) return this.mWD_customerId;
      else if(sNomMembre.equals("username")) return this.mWD_username;
      else if(sNomMembre.equals("password")) return this.mWD_password;
      else if(sNomMembre.equals("persistence")) return this.mWD_persistence;
      return super.getMembreByName(sNomMembre);
   }

   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bReturn = true;
        switch(nIndice)
        {
          case 0:
            membre.m_refMembre = this.mWD_customerId;
            membre.m_strNomMembre = "mWD_customerId";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "customerId";
            membre.m_bSerialisable = true;
            break;
          case 1:
            membre.m_refMembre = this.mWD_username;
            membre.m_strNomMembre = "mWD_username";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "username";
            membre.m_bSerialisable = true;
            break;
          case 2:
            membre.m_refMembre = this.mWD_password;
            membre.m_strNomMembre = "mWD_password";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "password";
            membre.m_bSerialisable = true;
            break;
          case 3:
            membre.m_refMembre = this.mWD_persistence;
            membre.m_strNomMembre = "mWD_persistence";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "persistence";
            membre.m_bSerialisable = true;
            break;
          default:
            // Four own members occupy indices 0 to 3, so the shift for the parent class is 4 here.
            bReturn = super.getMembreByIndex(nIndice-4, membre);
            break;
        }
      return bReturn;
   }

   @Override
   protected WDPropriete getProprieteByName(String sNomPropriete) {
      return super.getProprieteByName(sNomPropriete);
   }

   @Override
   protected WDPropriete getProprieteByIndex(int nNumPropriete) {
      return super.getProprieteByIndex(nNumPropriete-0);
   }

   @Override
   protected void destructeur() {
   }

   public WDObjet fWD_login(WDObjet vWD_customerId,WDObjet vWD_username,WDObjet vWD_password) {
      initExecMethodeClasse("login");
      try {
         WDObjet vWD_json = new WDChaineU();
         // The customer id is processed with kind 9, while the string arguments use 16.
         vWD_customerId = WDParametre.traiterParametre(vWD_customerId,1,false,9);
         vWD_username = WDParametre.traiterParametre(vWD_username,2,false,16);
         vWD_password = WDParametre.traiterParametre(vWD_password,3,false,16);
         mWD_customerId.setValeur(vWD_customerId);
         mWD_username.setValeur(vWD_username);
         mWD_password.setValeur(vWD_password);
         // fWD_toJson reads the fields, so they must be stored first. The JSON holds the values
         // passed in this call.
         vWD_json.setValeur(fWD_toJson());
         return mWD_persistence.checkType(GWDCOQLApiPersistence.class).fWD_post(vWD_json);
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   /**
    * Builds a JSON object with the keys "username", "password" and "customerId" from the current
    * fields. Called before fWD_login, it serializes the initial empty or zero values.
    */
   public WDObjet fWD_toJson() {
      initExecMethodeClasse("toJson");
      try {
         WDObjet vWD_response = new WDVariant();
         WDObjet vWD_json = new WDChaineU();
         vWD_response.get("username").setValeur(mWD_username);
         vWD_response.get("password").setValeur(mWD_password);
         vWD_response.get("customerId").setValeur(mWD_customerId);
         vWD_json.setValeur(WDAPIVariant.variantVersJSON(vWD_response));
         return vWD_json;
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   public WDObjet fWD_getLicenseParameters(WDObjet vWD_licenseId,WDObjet vWD_environment) {
      initExecMethodeClasse("getLicenseParameters");
      try {
         vWD_licenseId = WDParametre.traiterParametre(vWD_licenseId,1,false,16);
         vWD_environment = WDParametre.traiterParametre(vWD_environment,2,false,16);
         // Builds the path "/" + licenseId + "/" + environment. For example, licenseId "L1" and
         // environment "prod" give "/L1/prod". The arguments are concatenated as they are.
         return mWD_persistence.checkType(GWDCOQLApiPersistence.class).fWD_get(new WDChaineU("/").opPlus(vWD_licenseId).opPlus("/").opPlus(vWD_environment));
      }
      finally
      {
         finExecMethodeClasse();
      }
   }
}
