/*
 * Holds one record of fifteen typed WD values for the runtime: identifiers, a date, quantity,
 * price and amount reals, a notes string and two date-time stamps. getMembreByName resolves a
 * lowercase key to the live field object. getMembreByIndex describes positions 0 to 14 in
 * declaration order and passes higher positions to WDStructure after subtracting fifteen. Property
 * lookups only forward to the superclass. The name branches, the index cases and the subtraction
 * must stay in step with the field list, or lookups will return the wrong member or skip inherited
 * ones.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Stores values only and runs no logic on them, so any rule linking the fields has to be applied
 * by the code that fills them.
 */
class GWDCSTGastos extends WDStructure
{
	public WDObjet mWD_nProcesoGastoID=new WDEntier8();
	public WDObjet mWD_dFecha=new WDDate();
	public WDObjet mWD_nProcesoId=new WDEntier8();
	/**
	 * rCantidad, rPrecio and rImporte are three separate values. Nothing here computes rImporte
	 * from the other two, so setting quantity or price leaves the amount as it was.
	 */
	public WDObjet mWD_rCantidad=new WDReel();
	public WDObjet mWD_rPrecio=new WDReel();
	public WDObjet mWD_rImporte=new WDReel();
	public WDObjet mWD_sNotas=new WDChaineU();
	public WDObjet mWD_nTipoProcesoGastoID=new WDEntier8();
	public WDObjet mWD_nUsuarioID=new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();
	public WDObjet mWD_dtFechaHoraModificado=new WDDateHeure();
	public WDObjet mWD_nEmpleadoID=new WDEntier8();
	public WDObjet mWD_nTiempoTrabajoID=new WDEntier8();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	public WDObjet mWD_nEmpresaID=new WDEntier8();

    public GWDCSTGastos()
    {
    }

    /**
     * Keys are compared case-sensitively against lowercase literals. For example,
     * "ntiempotrabajoid" yields mWD_nTiempoTrabajoID, and "nTiempoTrabajoID" falls through to
     * super.getMembreByName. Returning the field object, not a copy made here, lets the caller
     * read or assign the stored value directly.
     */
    protected WDObjet getMembreByName(String sNomMembre)
    {
        if (sNomMembre.equals("nprocesogastoid"))
        {
            return mWD_nProcesoGastoID;
        }
        else if (sNomMembre.equals("dfecha"))
        {
            return mWD_dFecha;
        }
        else if (sNomMembre.equals("nprocesoid"))
        {
            return mWD_nProcesoId;
        }
        else if (sNomMembre.equals("rcantidad"))
        {
            return mWD_rCantidad;
        }
        else if (sNomMembre.equals("rprecio"))
        {
            return mWD_rPrecio;
        }
        else if (sNomMembre.equals("rimporte"))
        {
            return mWD_rImporte;
        }
        else if (sNomMembre.equals("snotas"))
        {
            return mWD_sNotas;
        }
        else if (sNomMembre.equals("ntipoprocesogastoid"))
        {
            return mWD_nTipoProcesoGastoID;
        }
        else if (sNomMembre.equals("nusuarioid"))
        {
            return mWD_nUsuarioID;
        }
        else if (sNomMembre.equals("dtfechahorausuario"))
        {
            return mWD_dtFechaHoraUsuario;
        }
        else if (sNomMembre.equals("dtfechahoramodificado"))
        {
            return mWD_dtFechaHoraModificado;
        }
        else if (sNomMembre.equals("nempleadoid"))
        {
            return mWD_nEmpleadoID;
        }
        else if (sNomMembre.equals("ntiempotrabajoid"))
        {
            return mWD_nTiempoTrabajoID;
        }
        else if (sNomMembre.equals("ncustomerid"))
        {
            return mWD_nCustomerID;
        }
        else if (sNomMembre.equals("nempresaid"))
        {
            return mWD_nEmpresaID;
        }
        else 
            return super.getMembreByName(sNomMembre);
    }

    /**
     * Fills membre for positions 0 to 14 and reports true. Each case records the field reference,
     * the Java field name and the name without the mWD_ prefix, and flags the field as non-static
     * and serialisable.
     */
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bResult=true;
        switch(nIndice)
        {
            case 0 :
                membre.m_refMembre = mWD_nProcesoGastoID;
                membre.m_strNomMembre = "mWD_nProcesoGastoID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nProcesoGastoID";
                membre.m_bSerialisable = true;
                break;
            case 1 :
                membre.m_refMembre = mWD_dFecha;
                membre.m_strNomMembre = "mWD_dFecha";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "dFecha";
                membre.m_bSerialisable = true;
                break;
            // The unprefixed name keeps the field's own "Id" casing, unlike the "ID" spelling of
            // the other identifiers, so anything comparing these names exactly sees "nProcesoId".
            case 2 :
                membre.m_refMembre = mWD_nProcesoId;
                membre.m_strNomMembre = "mWD_nProcesoId";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nProcesoId";
                membre.m_bSerialisable = true;
                break;
            case 3 :
                membre.m_refMembre = mWD_rCantidad;
                membre.m_strNomMembre = "mWD_rCantidad";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "rCantidad";
                membre.m_bSerialisable = true;
                break;
            case 4 :
                membre.m_refMembre = mWD_rPrecio;
                membre.m_strNomMembre = "mWD_rPrecio";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "rPrecio";
                membre.m_bSerialisable = true;
                break;
            case 5 :
                membre.m_refMembre = mWD_rImporte;
                membre.m_strNomMembre = "mWD_rImporte";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "rImporte";
                membre.m_bSerialisable = true;
                break;
            case 6 :
                membre.m_refMembre = mWD_sNotas;
                membre.m_strNomMembre = "mWD_sNotas";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sNotas";
                membre.m_bSerialisable = true;
                break;
            case 7 :
                membre.m_refMembre = mWD_nTipoProcesoGastoID;
                membre.m_strNomMembre = "mWD_nTipoProcesoGastoID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nTipoProcesoGastoID";
                membre.m_bSerialisable = true;
                break;
            case 8 :
                membre.m_refMembre = mWD_nUsuarioID;
                membre.m_strNomMembre = "mWD_nUsuarioID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nUsuarioID";
                membre.m_bSerialisable = true;
                break;
            case 9 :
                membre.m_refMembre = mWD_dtFechaHoraUsuario;
                membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "dtFechaHoraUsuario";
                membre.m_bSerialisable = true;
                break;
            case 10 :
                membre.m_refMembre = mWD_dtFechaHoraModificado;
                membre.m_strNomMembre = "mWD_dtFechaHoraModificado";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "dtFechaHoraModificado";
                membre.m_bSerialisable = true;
                break;
            case 11 :
                membre.m_refMembre = mWD_nEmpleadoID;
                membre.m_strNomMembre = "mWD_nEmpleadoID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nEmpleadoID";
                membre.m_bSerialisable = true;
                break;
            case 12 :
                membre.m_refMembre = mWD_nTiempoTrabajoID;
                membre.m_strNomMembre = "mWD_nTiempoTrabajoID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nTiempoTrabajoID";
                membre.m_bSerialisable = true;
                break;
            case 13 :
                membre.m_refMembre = mWD_nCustomerID;
                membre.m_strNomMembre = "mWD_nCustomerID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nCustomerID";
                membre.m_bSerialisable = true;
                break;
            case 14 :
                membre.m_refMembre = mWD_nEmpresaID;
                membre.m_strNomMembre = "mWD_nEmpresaID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nEmpresaID";
                membre.m_bSerialisable = true;
                break;
            // Positions past the fifteen local fields are renumbered for the superclass. Index 15
            // becomes 0 and index 17 becomes 2, and the superclass's answer becomes the return
            // value.
            default : 
                bResult=super.getMembreByIndex(nIndice-15, membre);
        }
        return bResult;
    }

    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }
    /**
     * The zero offset shows this structure declares no properties, so every property index refers
     * to one owned by WDStructure.
     */
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return super.getProprieteByIndex(nIndice+0);
    }
}
