/*
 * Holds one record of nine typed WD values, including a key, a description, an abbreviation and
 * three time stamps. It lets the runtime reach them by lowercase name or by position.
 * getMembreByName returns the matching field object. getMembreByIndex describes positions 0 to 8
 * and hands higher ones to WDStructure after subtracting nine. The property lookups only delegate.
 * The order of the index cases, the name branches and the offset of nine must all be kept
 * consistent with the declared fields.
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

/**
 * Only stores values; no method here checks or changes them.
 */
class GWDCSTGeneral extends WDStructure
{
	public WDObjet mWD_nTablaGeneralID=new WDEntier8();
	public WDObjet mWD_sClave=new WDChaineU();
	public WDObjet mWD_sDescripcion=new WDChaineU();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	/**
	 * This field is declared as WDDate, while the two dt-prefixed stamps below are WDDateHeure.
	 * Its name key, "dfechahorausuario", and its unprefixed name both carry the d prefix to match.
	 */
	public WDObjet mWD_dFechaHoraUsuario=new WDDate();
	public WDObjet mWD_nUsuarioID=new WDEntier8();
	public WDObjet mWD_sAbreviatura=new WDChaineU();
	public WDObjet mWD_dtFechaHoraModificado=new WDDateHeure();
	public WDObjet mWD_dtFechaHoraNuevo=new WDDateHeure();

    public GWDCSTGeneral()
    {
    }

    /**
     * An exact, case-sensitive comparison against lowercase keys. For example, "sabreviatura"
     * yields mWD_sAbreviatura, while "sAbreviatura" reaches no branch and is resolved by the
     * superclass. The returned value is the live field, so assignments through it update this
     * record.
     */
    protected WDObjet getMembreByName(String sNomMembre)
    {
        if (sNomMembre.equals("ntablageneralid"))
        {
            return mWD_nTablaGeneralID;
        }
        else if (sNomMembre.equals("sclave"))
        {
            return mWD_sClave;
        }
        else if (sNomMembre.equals("sdescripcion"))
        {
            return mWD_sDescripcion;
        }
        else if (sNomMembre.equals("ncustomerid"))
        {
            return mWD_nCustomerID;
        }
        else if (sNomMembre.equals("dfechahorausuario"))
        {
            return mWD_dFechaHoraUsuario;
        }
        else if (sNomMembre.equals("nusuarioid"))
        {
            return mWD_nUsuarioID;
        }
        else if (sNomMembre.equals("sabreviatura"))
        {
            return mWD_sAbreviatura;
        }
        else if (sNomMembre.equals("dtfechahoramodificado"))
        {
            return mWD_dtFechaHoraModificado;
        }
        else if (sNomMembre.equals("dtfechahoranuevo"))
        {
            return mWD_dtFechaHoraNuevo;
        }
        else 
            return super.getMembreByName(sNomMembre);
    }

    /**
     * For positions 0 to 8 it sets the reference, the Java name and the unprefixed name, marks the
     * field as non-static and serialisable, and returns true.
     */
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bResult=true;
        switch(nIndice)
        {
            case 0 :
                membre.m_refMembre = mWD_nTablaGeneralID;
                membre.m_strNomMembre = "mWD_nTablaGeneralID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nTablaGeneralID";
                membre.m_bSerialisable = true;
                break;
            case 1 :
                membre.m_refMembre = mWD_sClave;
                membre.m_strNomMembre = "mWD_sClave";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sClave";
                membre.m_bSerialisable = true;
                break;
            case 2 :
                membre.m_refMembre = mWD_sDescripcion;
                membre.m_strNomMembre = "mWD_sDescripcion";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sDescripcion";
                membre.m_bSerialisable = true;
                break;
            case 3 :
                membre.m_refMembre = mWD_nCustomerID;
                membre.m_strNomMembre = "mWD_nCustomerID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nCustomerID";
                membre.m_bSerialisable = true;
                break;
            case 4 :
                membre.m_refMembre = mWD_dFechaHoraUsuario;
                membre.m_strNomMembre = "mWD_dFechaHoraUsuario";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "dFechaHoraUsuario";
                membre.m_bSerialisable = true;
                break;
            case 5 :
                membre.m_refMembre = mWD_nUsuarioID;
                membre.m_strNomMembre = "mWD_nUsuarioID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nUsuarioID";
                membre.m_bSerialisable = true;
                break;
            case 6 :
                membre.m_refMembre = mWD_sAbreviatura;
                membre.m_strNomMembre = "mWD_sAbreviatura";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sAbreviatura";
                membre.m_bSerialisable = true;
                break;
            case 7 :
                membre.m_refMembre = mWD_dtFechaHoraModificado;
                membre.m_strNomMembre = "mWD_dtFechaHoraModificado";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "dtFechaHoraModificado";
                membre.m_bSerialisable = true;
                break;
            case 8 :
                membre.m_refMembre = mWD_dtFechaHoraNuevo;
                membre.m_strNomMembre = "mWD_dtFechaHoraNuevo";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "dtFechaHoraNuevo";
                membre.m_bSerialisable = true;
                break;
            // Inherited members are numbered from zero in the superclass. Index 9 becomes 0 and
            // index 11 becomes 2, and the superclass's result is returned as is.
            default : 
                bResult=super.getMembreByIndex(nIndice-9, membre);
        }
        return bResult;
    }

    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }
    /**
     * Adding zero leaves the index as given, since no property is declared here.
     */
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return super.getProprieteByIndex(nIndice+0);
    }
}
