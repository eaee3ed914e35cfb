/*
 * Holds a name, a type and a value as three string fields, set together through fWD_setField. The
 * fields are public and are also reachable by name or by index through the class's member lookups.
 * The two-argument overload stores an empty string as the value.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCOQLField extends WDClasse {
   /**
    * The three fields start as empty strings and keep them until fWD_setField is called.
    */
   public WDObjet mWD_name = new WDChaineU();
   public WDObjet mWD_type = new WDChaineU();
   public WDObjet mWD_value = new WDChaineU();
   public GWDCOQLField() {
      initExecConstructeurClasse();
      finExecConstructeurClasse();
   }

   @Override
   protected WDObjet getMembreByName(String sNomMembre) {
        if(sNomMembre.equals("name")) return this.mWD_name;
      else if(sNomMembre.equals("type")) return this.mWD_type;
      else if(sNomMembre.equals("value")) return this.mWD_value;
      return super.getMembreByName(sNomMembre);
   }

   @Override
   protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bReturn = true;
        switch(nIndice)
        {
          case 0:
            membre.m_refMembre = this.mWD_name;
            membre.m_strNomMembre = "mWD_name";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "name";
            membre.m_bSerialisable = true;
            break;
          case 1:
            membre.m_refMembre = this.mWD_type;
            membre.m_strNomMembre = "mWD_type";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "type";
            membre.m_bSerialisable = true;
            break;
          case 2:
            membre.m_refMembre = this.mWD_value;
            membre.m_strNomMembre = "mWD_value";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "value";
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
    * Each call overwrites all three fields. Nothing is appended, so the object holds one field
    * description at a time.
    */
   public void fWD_setField(WDObjet vWD_name,WDObjet vWD_type,WDObjet vWD_value) {
      initExecMethodeClasse("setField");
      try {
         vWD_name = WDParametre.traiterParametre(vWD_name,1,false,16);
         vWD_type = WDParametre.traiterParametre(vWD_type,2,false,16);
         vWD_value = WDParametre.traiterParametre(vWD_value,3,false,16);
         this.mWD_name.setValeur(vWD_name);
         this.mWD_type.setValeur(vWD_type);
         this.mWD_value.setValeur(vWD_value);
      }
      finally
      {
         finExecMethodeClasse();
      }
   }

   public void fWD_setField(WDObjet vWD_name,WDObjet vWD_type) {
   		// The value defaults to an empty string, so a field with only a name and a type serializes
   		// with value "".
   		fWD_setField(vWD_name,vWD_type,new WDChaineU(""));
   }
}
