/*
 * Builds a delete request as a list of conditions and a target table, serializes them to JSON and
 * posts that JSON through a GWDCOQLApiPersistence created in the constructor. A caller sets the
 * table with fWD_deleteFrom and adds conditions with fWD_wheree, fWD_andd or fWD_orr, then calls
 * fWD_send. fWD_andd and fWD_orr link each new condition to the one before it by setting that
 * earlier condition's next marker. fWD_send calls fWD_toJson, so the JSON always reflects the
 * table and conditions set up to that moment.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCOQLDelete extends WDClasse {
   /**
    * Ordered list of condition objects. It starts with zero elements, and the allocator builds a
    * GWDCOQLCondition for each new element. The wheree, andd and orr methods only append to it;
    * nothing in this class removes entries.
    */
   private WDObjet mWD_conditions = new WDTableauSimple(1,new int[]{ 0 } ,0,new IWDAllocateur() {
   	@Override
   	public WDObjet creerInstance() {
   		return new GWDCOQLCondition();
   	}
   	
   	@Override
   	public Class getClasseWD() {
   		return GWDCOQLCondition.class;
   	}
   	
   	@Override
   	public int getTypeWL() {
   		return 0x25;
   	}
   	
   	@Override
   	public boolean isDynamique() {
   		return false;
   	}
   	}) {
   		@Override
   		public boolean isInstanceLocale() {
   		return true;
   	}
   };
   /**
    * Target table name. It stays empty until fWD_deleteFrom is called and is sent under the
    * "table" key.
    */
   private WDObjet mWD_table = new WDChaineU();
   /**
    * Unallocated until the constructor replaces it. fWD_send relies on it being a
    * GWDCOQLApiPersistence.
    */
   private WDObjet mWD_persistence = WDVarNonAllouee.ref;
   public GWDCOQLDelete(WDObjet vWD_endpoint,WDObjet vWD_token,WDObjet vWD_ctoken) {
      // The persistence object is built from the arguments as passed, before
      // initExecConstructeurClasse and before the parameters are processed.
      mWD_persistence = new GWDCOQLApiPersistence(vWD_endpoint,vWD_token,vWD_ctoken);
      initExecConstructeurClasse();
      try {
         WDParametre.traiterParametre(vWD_endpoint,1,false,16);
         WDParametre.traiterParametre(vWD_token,2,false,16);
         WDParametre.traiterParametre(vWD_ctoken,3,false,16);
      }
      finally
      {
         // Runs in finally, so the closing call is paired with initExecConstructeurClasse even
         // when parameter processing throws.
         finExecConstructeurClasse();
      }
   }

   @Override
   protected WDObjet getMembreByName(String sNomMembre) {
        // Maps the member names "conditions", "table" and "persistence" to fields. Any other name
        // falls through to the parent class.
        if(sNomMembre.equals("conditions")) return this.mWD_conditions;
      else if(sNomMembre.equals("table")) return this.mWD_table;
      else if(sNomMembre.equals("persistence")) return this.mWD_persistence;
      return super.getMembreByName(sNomMembre);
   }

   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bReturn = true;
        switch(nIndice)
        {
          case 0:
            membre.m_refMembre = this.mWD_conditions;
            membre.m_strNomMembre = "mWD_conditions";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "conditions";
            membre.m_bSerialisable = true;
            break;
          case 1:
            membre.m_refMembre = this.mWD_table;
            membre.m_strNomMembre = "mWD_table";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "table";
            membre.m_bSerialisable = true;
            break;
          case 2:
            membre.m_refMembre = this.mWD_persistence;
            membre.m_strNomMembre = "mWD_persistence";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "persistence";
            membre.m_bSerialisable = true;
            break;
          default:
            // Indices 0 to 2 are this class's own members. Higher indices are shifted down by 3,
            // so the parent's members are numbered from 0.
            bReturn = super.getMembreByIndex(nIndice-3, membre);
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

   public void fWD_deleteFrom(WDObjet vWD_table) {
      initExecMethodeClasse("deleteFrom");
      try {
         vWD_table = WDParametre.traiterParametre(vWD_table,1,false,16);
         // Copies the value into the existing field, so a second call replaces the table name
         // rather than adding one.
         mWD_table.setValeur(vWD_table);
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   /**
    * Appends one condition and leaves the earlier ones unchanged. The given vWD_next is stored on
    * the new condition as passed, with no linking to the previous entry.
    */
   public void fWD_wheree(WDObjet vWD_field,WDObjet vWD_type,WDObjet vWD_value,WDObjet vWD_next) {
      initExecMethodeClasse("wheree");
      try {
         WDObjet trans;
         vWD_field = WDParametre.traiterParametre(vWD_field,1,false,16);
         vWD_type = WDParametre.traiterParametre(vWD_type,2,false,16);
         vWD_value = WDParametre.traiterParametre(vWD_value,3,false,16);
         vWD_next = WDParametre.traiterParametre(vWD_next,4,false,16);
         trans = new WDInstance(new GWDCOQLCondition());
         trans.checkType(GWDCOQLCondition.class).fWD_setCondition(vWD_field,vWD_type,vWD_value,vWD_next);
         WDAPITableau.tableauAjoute(this.mWD_conditions,trans);
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   public void fWD_wheree(WDObjet vWD_field,WDObjet vWD_type,WDObjet vWD_value) {
   		// With no next argument, the condition's next marker is the string "none".
   		fWD_wheree(vWD_field,vWD_type,vWD_value,new WDChaineU("none"));
   }

   public void fWD_andd(WDObjet vWD_field,WDObjet vWD_type,WDObjet vWD_value,WDObjet vWD_next) {
      initExecMethodeClasse("andd");
      try {
         WDObjet vWD_occurence = new WDEntier();
         WDObjet trans;
         vWD_field = WDParametre.traiterParametre(vWD_field,1,false,16);
         vWD_type = WDParametre.traiterParametre(vWD_type,2,false,16);
         vWD_value = WDParametre.traiterParametre(vWD_value,3,false,16);
         vWD_next = WDParametre.traiterParametre(vWD_next,4,false,16);
         trans = new WDInstance(new GWDCOQLCondition());
         trans.checkType(GWDCOQLCondition.class).fWD_setCondition(vWD_field,vWD_type,vWD_value,vWD_next);
         // The count is taken before the new condition is appended, so it is the number of
         // conditions already present.
         vWD_occurence.setValeur(WDAPITableau.tableauOccurrence(this.mWD_conditions));
         // Link the last existing condition to the new one
         if(vWD_occurence.opDiff(0)) {
            // Because the count is used as the index, this reaches the last existing element. For
            // example, with two conditions, element 2 gets next "and". When the list is empty,
            // nothing is linked.
            this.mWD_conditions.get(vWD_occurence).checkType(GWDCOQLCondition.class).mWD_next.setValeur("and");
         }
         // Appending after the link step keeps the new condition's own next value, "none" by
         // default, until a later andd or orr overwrites it.
         WDAPITableau.tableauAjoute(this.mWD_conditions,trans);
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   public void fWD_andd(WDObjet vWD_field,WDObjet vWD_type,WDObjet vWD_value) {
   		fWD_andd(vWD_field,vWD_type,vWD_value,new WDChaineU("none"));
   }

   /**
    * Works like fWD_andd, but marks the previous last condition's next as "or".
    */
   public void fWD_orr(WDObjet vWD_field,WDObjet vWD_type,WDObjet vWD_value,WDObjet vWD_next) {
      initExecMethodeClasse("orr");
      try {
         WDObjet vWD_occurence = new WDEntier();
         WDObjet trans;
         vWD_field = WDParametre.traiterParametre(vWD_field,1,false,16);
         vWD_type = WDParametre.traiterParametre(vWD_type,2,false,16);
         vWD_value = WDParametre.traiterParametre(vWD_value,3,false,16);
         vWD_next = WDParametre.traiterParametre(vWD_next,4,false,16);
         trans = new WDInstance(new GWDCOQLCondition());
         trans.checkType(GWDCOQLCondition.class).fWD_setCondition(vWD_field,vWD_type,vWD_value,vWD_next);
         vWD_occurence.setValeur(WDAPITableau.tableauOccurrence(this.mWD_conditions));
         // Link the last existing condition to the new one
         if(vWD_occurence.opDiff(0)) {
            this.mWD_conditions.get(vWD_occurence).checkType(GWDCOQLCondition.class).mWD_next.setValeur("or");
         }
         WDAPITableau.tableauAjoute(this.mWD_conditions,trans);
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   public void fWD_orr(WDObjet vWD_field,WDObjet vWD_type,WDObjet vWD_value) {
   		fWD_orr(vWD_field,vWD_type,vWD_value,new WDChaineU("none"));
   }

   /**
    * Only the conditions and the table go into the JSON. The persistence member is not serialized.
    */
   public WDObjet fWD_toJson() {
      initExecMethodeClasse("toJson");
      try {
         WDObjet vWD_request = new WDVariant();
         WDObjet vWD_json = new WDChaineU();
         vWD_request.get("conditions").setValeur(mWD_conditions);
         vWD_request.get("table").setValeur(mWD_table);
         vWD_json.setValeur(WDAPIVariant.variantVersJSON(vWD_request));
         return vWD_json;
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   public WDObjet fWD_send() {
      initExecMethodeClasse("send");
      try {
         WDObjet vWD_json = new WDChaineU();
         vWD_json.setValeur(fWD_toJson());
         // Returns whatever fWD_post returns, without checking it.
         return mWD_persistence.checkType(GWDCOQLApiPersistence.class).fWD_post(vWD_json);
      }
      finally
      {
         finExecMethodeClasse();
      }
   }
}
