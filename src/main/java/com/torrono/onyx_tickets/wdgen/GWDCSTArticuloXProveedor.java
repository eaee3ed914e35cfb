/*
 * Holds one record of eight values, mostly WDEntier8 identifiers plus a date-time and one
 * WDChaineU text field. The WDStructure base finds them by lowercase name or by position 0 to 7.
 * Lookups that miss go on to the base class, with positions rebased by 8. Property lookups are
 * pure pass-throughs.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTArticuloXProveedor
  extends WDStructure
{
  /**
   * Fields are public and set up per instance; the lookups hand out these same objects, not
   * copies.
   */
  public WDObjet mWD_nArticuloXProveedorID = new WDEntier8();
  
  public WDObjet mWD_nEmpresaID = new WDEntier8();
  
  public WDObjet mWD_nCustomerID = new WDEntier8();
  
  public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
  
  public WDObjet mWD_nUsuarioID = new WDEntier8();
  
  /**
   * sReferencia is the only text field in this record, held as a WDChaineU at position 5.
   */
  public WDObjet mWD_sReferencia = new WDChaineU();
  
  public WDObjet mWD_nProveedorID = new WDEntier8();
  
  public WDObjet mWD_nArticuloID = new WDEntier8();
  
  public GWDCSTArticuloXProveedor() {}
  
  protected WDObjet getMembreByName(String sNomMembre)
  {
    // Keys are the WL names lowercased, compared with String.equals, so a differently cased name
    // is not found here and goes to the base.
    if (sNomMembre.equals("narticuloxproveedorid")) {
      return this.mWD_nArticuloXProveedorID;
    }
    if (sNomMembre.equals("nempresaid")) {
      return this.mWD_nEmpresaID;
    }
    if (sNomMembre.equals("ncustomerid")) {
      return this.mWD_nCustomerID;
    }
    if (sNomMembre.equals("dtfechahorausuario")) {
      return this.mWD_dtFechaHoraUsuario;
    }
    if (sNomMembre.equals("nusuarioid")) {
      return this.mWD_nUsuarioID;
    }
    if (sNomMembre.equals("sreferencia")) {
      return this.mWD_sReferencia;
    }
    if (sNomMembre.equals("nproveedorid")) {
      return this.mWD_nProveedorID;
    }
    if (sNomMembre.equals("narticuloid")) {
      return this.mWD_nArticuloID;
    }
    return super.getMembreByName(sNomMembre);
  }
  
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
  {
    boolean bTrouve = true;
    // Case order must follow field order and match the keys in getMembreByName, so that name and
    // index lookups agree on each member.
    switch (nIndice)
    {
    case 0: 
      membre.m_refMembre = this.mWD_nArticuloXProveedorID;
      membre.m_strNomMembre = "mWD_nArticuloXProveedorID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nArticuloXProveedorID";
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
      membre.m_refMembre = this.mWD_dtFechaHoraUsuario;
      membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dtFechaHoraUsuario";
      membre.m_bSerialisable = true;
      break;
    case 4: 
      membre.m_refMembre = this.mWD_nUsuarioID;
      membre.m_strNomMembre = "mWD_nUsuarioID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nUsuarioID";
      membre.m_bSerialisable = true;
      break;
    case 5: 
      membre.m_refMembre = this.mWD_sReferencia;
      membre.m_strNomMembre = "mWD_sReferencia";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sReferencia";
      membre.m_bSerialisable = true;
      break;
    case 6: 
      membre.m_refMembre = this.mWD_nProveedorID;
      membre.m_strNomMembre = "mWD_nProveedorID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nProveedorID";
      membre.m_bSerialisable = true;
      break;
    case 7: 
      membre.m_refMembre = this.mWD_nArticuloID;
      membre.m_strNomMembre = "mWD_nArticuloID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nArticuloID";
      membre.m_bSerialisable = true;
      break;
    default: 
      // Index 8 maps to base member 0 and index 9 to base member 1. bTrouve is true for 0 to 7 and
      // otherwise whatever the base returns.
      bTrouve = super.getMembreByIndex(nIndice - 8, membre);
    }
    return bTrouve;
  }
  
  protected WDPropriete getProprieteByName(String sNomPropriete)
  {
    // This record adds no properties, so the base answers every name.
    return super.getProprieteByName(sNomPropriete);
  }
  
  protected WDPropriete getProprieteByIndex(int nIndice)
  {
    // The +0 shift reflects zero own properties, so index n here is index n in the base.
    WDPropriete propriete = super.getProprieteByIndex(nIndice + 0);
    return propriete;
  }
}
