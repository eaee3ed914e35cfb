/*
 * Holds one record of eight values and lets the WDStructure base reach each value either by a
 * lowercase name or by a zero-based position. Both lookups cover the same eight fields in the same
 * order. Anything they don't match is passed to the base class, so the base class's own members
 * come after these eight. No properties are added here; both property lookups hand the request
 * straight to the base.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTArticuloLogistica
  extends WDStructure
{
  /**
   * Each field starts as a new runtime object per instance. The lookups below return this very
   * object, so writing through the returned reference changes this record.
   */
  public WDObjet mWD_nArticuloLogisticaID = new WDEntier8();
  
  public WDObjet mWD_rStockActual = new WDReel();
  
  public WDObjet mWD_rPendienteEntregar = new WDReel();
  
  public WDObjet mWD_rPrendienteRecibir = new WDReel();
  
  public WDObjet mWD_nArticuloID = new WDEntier8();
  
  public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
  
  public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();
  
  public WDObjet mWD_bPorLote = new WDBooleen();
  
  public GWDCSTArticuloLogistica() {}
  
  protected WDObjet getMembreByName(String sNomMembre)
  {
    // Matching uses String.equals against all-lowercase keys, so it is case-sensitive:
    // "rStockActual" matches nothing here and falls through to the base lookup.
    if (sNomMembre.equals("narticulologisticaid")) {
      return this.mWD_nArticuloLogisticaID;
    }
    if (sNomMembre.equals("rstockactual")) {
      return this.mWD_rStockActual;
    }
    if (sNomMembre.equals("rpendienteentregar")) {
      return this.mWD_rPendienteEntregar;
    }
    if (sNomMembre.equals("rprendienterecibir")) {
      return this.mWD_rPrendienteRecibir;
    }
    if (sNomMembre.equals("narticuloid")) {
      return this.mWD_nArticuloID;
    }
    if (sNomMembre.equals("dtfechahorausuario")) {
      return this.mWD_dtFechaHoraUsuario;
    }
    if (sNomMembre.equals("dtfechahoramodificado")) {
      return this.mWD_dtFechaHoraModificado;
    }
    if (sNomMembre.equals("bporlote")) {
      return this.mWD_bPorLote;
    }
    return super.getMembreByName(sNomMembre);
  }
  
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
  {
    boolean bTrouve = true;
    // Positions 0 to 7 follow field declaration order. m_strNomMembre holds the Java field name
    // and m_strNomMembreWL the same name without the mWD_ prefix; every member is marked
    // non-static and serialisable.
    switch (nIndice)
    {
    case 0: 
      membre.m_refMembre = this.mWD_nArticuloLogisticaID;
      membre.m_strNomMembre = "mWD_nArticuloLogisticaID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nArticuloLogisticaID";
      membre.m_bSerialisable = true;
      break;
    case 1: 
      membre.m_refMembre = this.mWD_rStockActual;
      membre.m_strNomMembre = "mWD_rStockActual";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "rStockActual";
      membre.m_bSerialisable = true;
      break;
    case 2: 
      membre.m_refMembre = this.mWD_rPendienteEntregar;
      membre.m_strNomMembre = "mWD_rPendienteEntregar";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "rPendienteEntregar";
      membre.m_bSerialisable = true;
      break;
    case 3: 
      membre.m_refMembre = this.mWD_rPrendienteRecibir;
      membre.m_strNomMembre = "mWD_rPrendienteRecibir";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "rPrendienteRecibir";
      membre.m_bSerialisable = true;
      break;
    case 4: 
      membre.m_refMembre = this.mWD_nArticuloID;
      membre.m_strNomMembre = "mWD_nArticuloID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nArticuloID";
      membre.m_bSerialisable = true;
      break;
    case 5: 
      membre.m_refMembre = this.mWD_dtFechaHoraUsuario;
      membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dtFechaHoraUsuario";
      membre.m_bSerialisable = true;
      break;
    case 6: 
      membre.m_refMembre = this.mWD_dtFechaHoraModificado;
      membre.m_strNomMembre = "mWD_dtFechaHoraModificado";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dtFechaHoraModificado";
      membre.m_bSerialisable = true;
      break;
    case 7: 
      membre.m_refMembre = this.mWD_bPorLote;
      membre.m_strNomMembre = "mWD_bPorLote";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bPorLote";
      membre.m_bSerialisable = true;
      break;
    default: 
      // Subtracting this class's 8 members rebases the index for the parent, so index 10 asks the
      // base for its member 2. bTrouve then carries whatever the base reports.
      bTrouve = super.getMembreByIndex(nIndice - 8, membre);
    }
    return bTrouve;
  }
  
  protected WDPropriete getProprieteByName(String sNomPropriete)
  {
    return super.getProprieteByName(sNomPropriete);
  }
  
  protected WDPropriete getProprieteByIndex(int nIndice)
  {
    // The offset is 0 because no properties are declared here, so each index reaches the base
    // unchanged.
    WDPropriete propriete = super.getProprieteByIndex(nIndice + 0);
    return propriete;
  }
}
