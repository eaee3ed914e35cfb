/*
 * Describes one join: a join type, a target table and a list of conditions. fWD_setJoin sets the
 * table and type and can add one equality condition built from two field names.
 * fWD_setJoinWithConditions sets the table and type and assigns a whole condition list instead.
 * The conditions use the same GWDCOQLCondition type as the delete request, and the members are
 * exposed by name and index.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCOQLJoin extends WDClasse {
   public WDObjet mWD_type = new WDChaineU();
   public WDObjet mWD_table = new WDChaineU();
   /**
    * Starts empty. fWD_setJoin appends at most one condition per call, while
    * fWD_setJoinWithConditions assigns the whole list.
    */
   public WDObjet mWD_conditions = new WDTableauSimple(1,new int[]{ 0 } ,0,new IWDAllocateur() {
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
   public GWDCOQLJoin() {
      initExecConstructeurClasse();
      finExecConstructeurClasse();
   }

   @Override
   protected WDObjet getMembreByName(String sNomMembre) {
        if(sNomMembre.equals("type")) return this.mWD_type;
      else if(sNomMembre.equals("table")) return this.mWD_table;
      else if(sNomMembre.equals("conditions")) return this.mWD_conditions;
      return super.getMembreByName(sNomMembre);
   }

   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bReturn = true;
        switch(nIndice)
        {
          case 0:
            membre.m_refMembre = this.mWD_type;
            membre.m_strNomMembre = "mWD_type";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "type";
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
            membre.m_refMembre = this.mWD_conditions;
            membre.m_strNomMembre = "mWD_conditions";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "conditions";
            membre.m_bSerialisable = true;
            break;
          default:
            // Indices past 2 are shifted by 3 before being handed to the parent class.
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

   /**
    * Table and type are overwritten on each call, but conditions accumulate. Calling this twice
    * keeps the condition from the first call and adds a second one.
    */
   public void fWD_setJoin(WDObjet vWD_table,WDObjet vWD_type,WDObjet vWD_on1,WDObjet vWD_on2) {
      initExecMethodeClasse("setJoin");
      try {
         WDObjet trans;
         vWD_table = WDParametre.traiterParametre(vWD_table,1,false,16);
         vWD_type = WDParametre.traiterParametre(vWD_type,2,false,16);
         vWD_on1 = WDParametre.traiterParametre(vWD_on1,3,false,16);
         vWD_on2 = WDParametre.traiterParametre(vWD_on2,4,false,16);
         this.mWD_table.setValeur(vWD_table);
         this.mWD_type.setValeur(vWD_type);
         // A join condition is only added when at least one of the fields is given
         if(!(vWD_on1.opEgal("")&&vWD_on2.opEgal(""))) {
            trans = new WDInstance(new GWDCOQLCondition());
            // Builds a "fieldEqual" condition with vWD_on1 as the first field and vWD_on2 as the
            // value. For example, on1 "a.id" and on2 "b.aid" add one condition. If only on1 is
            // non-empty, the condition is still added, with an empty on2.
            trans.checkType(GWDCOQLCondition.class).fWD_setCondition(vWD_on1,new WDChaineU("fieldEqual"),vWD_on2);
            WDAPITableau.tableauAjoute(this.mWD_conditions,trans);
         }
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   public void fWD_setJoinWithConditions(WDObjet vWD_table,WDObjet vWD_type,WDObjet vWD_conditions1) {
      initExecMethodeClasse("setJoinWithConditions");
      try {
         WDObjet vWD_conditions;
         vWD_table = WDParametre.traiterParametre(vWD_table,1,false,16);
         vWD_type = WDParametre.traiterParametre(vWD_type,2,false,16);
         // The third argument is processed as a one-dimensional array parameter of
         // GWDCOQLCondition elements.
         vWD_conditions = WDParametre.traiterParametreTableau(vWD_conditions1,3,false,new int[]{ 0 } ,0x25,GWDCOQLCondition.class);
         this.mWD_table.setValeur(vWD_table);
         this.mWD_type.setValeur(vWD_type);
         // Assigns the given list in place of the current conditions, so conditions added earlier
         // through fWD_setJoin are not kept.
         this.mWD_conditions.setValeur(vWD_conditions);
      }
      finally
      {
         finExecMethodeClasse();
      }
   }
}
