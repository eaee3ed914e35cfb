/*
 * Holds one record of six named values (three integer identifiers, one text, a date-time and one
 * more identifier) as a structure the runtime library reaches by lowercase member name or by
 * zero-based position. Both lookups return the live field objects rather than copies. Names not
 * matched, and positions from 6 upward shifted down by 6, are handed to the superclass. Property
 * lookups are forwarded unchanged.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTMarca extends WDStructure
{
    public WDObjet mWD_nMarcaID = new WDEntier8();
    public WDObjet mWD_sNombre = new WDChaineU();
    public WDObjet mWD_nCustomerID = new WDEntier8();
    public WDObjet mWD_nEmpresaID = new WDEntier8();
    public WDObjet mWD_nUsuarioID = new WDEntier8();
    public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();

    public GWDCSTMarca()
    {
    }

    /**
     * Matches the name exactly and case-sensitively against lowercase keys, so "snombre" returns
     * mWD_sNombre but "sNombre" falls through to the superclass; a null name throws
     * NullPointerException.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre)
    {
        return sNomMembre.equals("nmarcaid") ? mWD_nMarcaID :
        sNomMembre.equals("snombre") ? mWD_sNombre :
        sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
        sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
        sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
        sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
        super.getMembreByName(sNomMembre);
    }

    /**
     * Positions 0 to 5 follow the case labels, and each fills refMembre with the field reference,
     * its Java and mixed-case names, a non-static flag and a serialisable flag, and returns true.
     */
    @Override
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre refMembre)
    {
        boolean bRet = true;
        switch (nIndice)
        {
            case 0:
            refMembre.m_refMembre = mWD_nMarcaID;
            refMembre.m_strNomMembre = "mWD_nMarcaID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nMarcaID";
            refMembre.m_bSerialisable = true;
            break;
            case 1:
            refMembre.m_refMembre = mWD_sNombre;
            refMembre.m_strNomMembre = "mWD_sNombre";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sNombre";
            refMembre.m_bSerialisable = true;
            break;
            case 2:
            refMembre.m_refMembre = mWD_nCustomerID;
            refMembre.m_strNomMembre = "mWD_nCustomerID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nCustomerID";
            refMembre.m_bSerialisable = true;
            break;
            case 3:
            refMembre.m_refMembre = mWD_nEmpresaID;
            refMembre.m_strNomMembre = "mWD_nEmpresaID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nEmpresaID";
            refMembre.m_bSerialisable = true;
            break;
            case 4:
            refMembre.m_refMembre = mWD_nUsuarioID;
            refMembre.m_strNomMembre = "mWD_nUsuarioID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nUsuarioID";
            refMembre.m_bSerialisable = true;
            break;
            case 5:
            refMembre.m_refMembre = mWD_dtFechaHoraUsuario;
            refMembre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "dtFechaHoraUsuario";
            refMembre.m_bSerialisable = true;
            break;
            // 6 is this class's member count, so the superclass receives a position counted from
            // its own first member: position 7 arrives there as 1.
            default:
            bRet = super.getMembreByIndex(nIndice - 6,refMembre);
        }
        return bRet;
    }

    @Override
    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }

    /**
     * Zero offset, because no properties are declared in this class.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return super.getProprieteByIndex(nIndice + 0);
    }

} // class
