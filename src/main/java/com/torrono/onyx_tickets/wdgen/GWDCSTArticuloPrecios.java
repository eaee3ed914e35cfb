/*
 * Holds one record of eleven values, each kept as a WDEntier8, WDReel or WDDateHeure object. It
 * exposes them to the WDStructure base through two lookups: by lowercase name and by position 0 to
 * 10. Names and positions that fall outside these eleven are handed to the base class, which
 * numbers its own members from 0 again. Property lookups add nothing and only forward to the base.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTArticuloPrecios
  extends WDStructure
{
  /**
   * The fields are public, and each instance creates its own objects, so two records never share a
   * field object through these initialisers.
   */
  public WDObjet mWD_nArticuloPreciosID = new WDEntier8();
  
  public WDObjet mWD_rPrecioVenta = new WDReel();
  
  public WDObjet mWD_nArticuloID = new WDEntier8();
  
  public WDObjet mWD_nIvaVentaID = new WDEntier8();
  
  public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
  
  public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();
  
  /**
   * nPrecioOrigen, nPrecioNeto, nPrecioUltimaEntrada, nPMP and nPrecioCompra are all created as
   * WDReel, so they take the same real type as rPrecioVenta despite their n prefix.
   */
  public WDObjet mWD_nPrecioOrigen = new WDReel();
  
  public WDObjet mWD_nPrecioNeto = new WDReel();
  
  public WDObjet mWD_nPrecioUltimaEntrada = new WDReel();
  
  public WDObjet mWD_nPMP = new WDReel();
  
  public WDObjet mWD_nPrecioCompra = new WDReel();
  
  public GWDCSTArticuloPrecios() {}
  
  protected WDObjet getMembreByName(String sNomMembre)
  {
    // Keys are distinct and all lowercase, so the order of these checks does not change the
    // result. A name in any other case, or an unknown name, goes to super.getMembreByName.
    if (sNomMembre.equals("narticulopreciosid")) {
      return this.mWD_nArticuloPreciosID;
    }
    if (sNomMembre.equals("rprecioventa")) {
      return this.mWD_rPrecioVenta;
    }
    if (sNomMembre.equals("narticuloid")) {
      return this.mWD_nArticuloID;
    }
    if (sNomMembre.equals("nivaventaid")) {
      return this.mWD_nIvaVentaID;
    }
    if (sNomMembre.equals("dtfechahorausuario")) {
      return this.mWD_dtFechaHoraUsuario;
    }
    if (sNomMembre.equals("dtfechahoramodificado")) {
      return this.mWD_dtFechaHoraModificado;
    }
    if (sNomMembre.equals("nprecioorigen")) {
      return this.mWD_nPrecioOrigen;
    }
    if (sNomMembre.equals("nprecioneto")) {
      return this.mWD_nPrecioNeto;
    }
    if (sNomMembre.equals("nprecioultimaentrada")) {
      return this.mWD_nPrecioUltimaEntrada;
    }
    // The key is the lowercased WL name "nPMP", which matches the form of every other key here.
    if (sNomMembre.equals("npmp")) {
      return this.mWD_nPMP;
    }
    if (sNomMembre.equals("npreciocompra")) {
      return this.mWD_nPrecioCompra;
    }
    return super.getMembreByName(sNomMembre);
  }
  
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
  {
    boolean bTrouve = true;
    // A new field needs a case here, a matching key in getMembreByName, and a raise of the 11 in
    // the default branch. Without all three, base members would shift onto the wrong indexes.
    switch (nIndice)
    {
    case 0: 
      membre.m_refMembre = this.mWD_nArticuloPreciosID;
      membre.m_strNomMembre = "mWD_nArticuloPreciosID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nArticuloPreciosID";
      membre.m_bSerialisable = true;
      break;
    case 1: 
      membre.m_refMembre = this.mWD_rPrecioVenta;
      membre.m_strNomMembre = "mWD_rPrecioVenta";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "rPrecioVenta";
      membre.m_bSerialisable = true;
      break;
    case 2: 
      membre.m_refMembre = this.mWD_nArticuloID;
      membre.m_strNomMembre = "mWD_nArticuloID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nArticuloID";
      membre.m_bSerialisable = true;
      break;
    case 3: 
      membre.m_refMembre = this.mWD_nIvaVentaID;
      membre.m_strNomMembre = "mWD_nIvaVentaID";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nIvaVentaID";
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
      membre.m_refMembre = this.mWD_dtFechaHoraModificado;
      membre.m_strNomMembre = "mWD_dtFechaHoraModificado";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dtFechaHoraModificado";
      membre.m_bSerialisable = true;
      break;
    case 6: 
      membre.m_refMembre = this.mWD_nPrecioOrigen;
      membre.m_strNomMembre = "mWD_nPrecioOrigen";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nPrecioOrigen";
      membre.m_bSerialisable = true;
      break;
    case 7: 
      membre.m_refMembre = this.mWD_nPrecioNeto;
      membre.m_strNomMembre = "mWD_nPrecioNeto";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nPrecioNeto";
      membre.m_bSerialisable = true;
      break;
    case 8: 
      membre.m_refMembre = this.mWD_nPrecioUltimaEntrada;
      membre.m_strNomMembre = "mWD_nPrecioUltimaEntrada";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nPrecioUltimaEntrada";
      membre.m_bSerialisable = true;
      break;
    case 9: 
      membre.m_refMembre = this.mWD_nPMP;
      membre.m_strNomMembre = "mWD_nPMP";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nPMP";
      membre.m_bSerialisable = true;
      break;
    case 10: 
      membre.m_refMembre = this.mWD_nPrecioCompra;
      membre.m_strNomMembre = "mWD_nPrecioCompra";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nPrecioCompra";
      membre.m_bSerialisable = true;
      break;
    default: 
      // Index 11 becomes base index 0 and index 13 becomes base index 2, while 0 to 10 never reach
      // the base. The returned flag is the base's answer for those higher indexes.
      bTrouve = super.getMembreByIndex(nIndice - 11, membre);
    }
    return bTrouve;
  }
  
  protected WDPropriete getProprieteByName(String sNomPropriete)
  {
    // No properties are declared in this record, so every property name is resolved by the base
    // alone.
    return super.getProprieteByName(sNomPropriete);
  }
  
  protected WDPropriete getProprieteByIndex(int nIndice)
  {
    // The +0 offset matches an empty set of own properties; it would have to grow if properties
    // were added here.
    WDPropriete propriete = super.getProprieteByIndex(nIndice + 0);
    return propriete;
  }
}
