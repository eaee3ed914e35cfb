/*
 * Holds one record of eleven values: identifier fields as WDEntier8, a price and three discount
 * slots as WDReel, and one WDDateHeure. The WDStructure base reaches them through a name lookup on
 * lowercase keys and an index lookup on declaration order. Both lookups pass unmatched requests to
 * the base, and the index lookup first subtracts this class's member count. No properties of its
 * own are declared.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTArticuloXCliente
  extends WDStructure
{
  /**
   * Each field is a runtime object created once per instance and handed out by reference through
   * both lookups.
   */
  public WDObjet mWD_nArticuloXClienteID = new WDEntier8();
  
  public WDObjet mWD_nEmpresaID = new WDEntier8();
  
  public WDObjet mWD_nCustomerID = new WDEntier8();
  
  public WDObjet mWD_nUsuarioID = new WDEntier8();
  
  public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
  
  public WDObjet mWD_rPrecio = new WDReel();
  
  /**
   * rDto1, rDto2 and rDto3 are separate WDReel fields at positions 6, 7 and 8, each with its own
   * lowercase key.
   */
  public WDObjet mWD_rDto1 = new WDReel();
  
  public WDObjet mWD_rDto2 = new WDReel();
  
  public WDObjet mWD_rDto3 = new WDReel();
  
  /**
   * nClienteID and nCustomerID are distinct fields with distinct keys ("nclienteid",
   * "ncustomerid"), at positions 9 and 2.
   */
  public WDObjet mWD_nClienteID = new WDEntier8();
  
  public WDObjet mWD_nArticuloID = new WDEntier8();
  
  public GWDCSTArticuloXCliente() {}
  
  protected WDObjet getMembreByName(String sNomMembre)
  {
    // The comparison is exact and case-sensitive, so callers must pass the name already
    // lowercased. Anything unmatched falls to super.getMembreByName.
    if (sNomMembre.equals("narticuloxclienteid")) {
      return this.mWD_nArticuloXClienteID;
    }
    if (sNomMembre.equals("nempresaid")) {
      return this.mWD_nEmpresaID;
    }
    if (sNomMembre.equals("ncustomerid")) {
      return this.mWD_nCustomerID;
    }
    if (sNomMembre.equals("nusuarioid")) {
      return this.mWD_nUsuarioID;
    }
    if (sNomMembre.equals("dtfechahorausuario")) {
      return this.mWD_dtFechaHoraUsuario;
    }
    if (sNomMembre.equals("rprecio")) {
      return this.mWD_rPrecio;
    }
    if (sNomMembre.equals("rdto1")) {
      return this.mWD_rDto1;
    }
    if (sNomMembre.equals("rdto2")) {
      return this.mWD_rDto2;
    }
    if (sNomMembre.equals("rdto3")) {
      return this.mWD_rDto3;
    }
    if (sNomMembre.equals("nclienteid")) {
      return this.mWD_nClienteID;
    }
    if (sNomMembre.equals("narticuloid")) {
      return this.mWD_nArticuloID;
    }
    return super.getMembreByName(sNomMembre);
  }
  
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
  {
    boolean bTrouve = true;
    // Each case fills the caller's Membre in place rather than returning a new one. It sets the
    // field reference, the Java name, the WL name without mWD_, non-static and serialisable.
    switch (nIndice)
    {
    case 0: 
      membre.m_refMembre = this.mWD_nArticuloXClienteID;
      membre.m_strNomMembre = "mWD_nArticuloXClienteID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nArticuloXClienteID";
      membre.m_bSerialisable = true;
      break;
    case 1: 
      membre.m_refMembre = this.mWD_nEmpresaID;
      membre.m_strNomMembre = "mWD_nEmpresaID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nEmpresaID";
      membre.m_bSerialisable = true;
      break;
    case 2: 
      membre.m_refMembre = this.mWD_nCustomerID;
      membre.m_strNomMembre = "mWD_nCustomerID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nCustomerID";
      membre.m_bSerialisable = true;
      break;
    case 3: 
      membre.m_refMembre = this.mWD_nUsuarioID;
      membre.m_strNomMembre = "mWD_nUsuarioID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nUsuarioID";
      membre.m_bSerialisable = true;
      break;
    case 4: 
      membre.m_refMembre = this.mWD_dtFechaHoraUsuario;
      membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dtFechaHoraUsuario";
      membre.m_bSerialisable = true;
      break;
    case 5: 
      membre.m_refMembre = this.mWD_rPrecio;
      membre.m_strNomMembre = "mWD_rPrecio";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "rPrecio";
      membre.m_bSerialisable = true;
      break;
    case 6: 
      membre.m_refMembre = this.mWD_rDto1;
      membre.m_strNomMembre = "mWD_rDto1";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "rDto1";
      membre.m_bSerialisable = true;
      break;
    case 7: 
      membre.m_refMembre = this.mWD_rDto2;
      membre.m_strNomMembre = "mWD_rDto2";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "rDto2";
      membre.m_bSerialisable = true;
      break;
    case 8: 
      membre.m_refMembre = this.mWD_rDto3;
      membre.m_strNomMembre = "mWD_rDto3";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "rDto3";
      membre.m_bSerialisable = true;
      break;
    case 9: 
      membre.m_refMembre = this.mWD_nClienteID;
      membre.m_strNomMembre = "mWD_nClienteID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nClienteID";
      membre.m_bSerialisable = true;
      break;
    case 10: 
      membre.m_refMembre = this.mWD_nArticuloID;
      membre.m_strNomMembre = "mWD_nArticuloID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nArticuloID";
      membre.m_bSerialisable = true;
      break;
    default: 
      // With 11 own members, index 12 asks the base for its member 1. A negative index also lands
      // here and reaches the base as a more negative one.
      bTrouve = super.getMembreByIndex(nIndice - 11, membre);
    }
    return bTrouve;
  }
  
  protected WDPropriete getProprieteByName(String sNomPropriete)
  {
    // Only forwards; this record contributes no properties to name lookup.
    return super.getProprieteByName(sNomPropriete);
  }
  
  protected WDPropriete getProprieteByIndex(int nIndice)
  {
    // Indexes pass through with no shift, since there are zero own properties ahead of the base's.
    WDPropriete propriete = super.getProprieteByIndex(nIndice + 0);
    return propriete;
  }
}
