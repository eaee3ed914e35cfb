/*
 * Holds one record of eight named values (integer identifiers, two texts and a date-time) as a
 * structure the runtime library reaches by lowercase member name or by zero-based position. Both
 * lookups return the live field objects, so writes through them change this instance. Unmatched
 * names, and positions from 8 upward, are passed to the superclass, the latter shifted down by 8.
 * Property lookups are forwarded untouched since none are declared here.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTMaquina extends WDStructure
{
    public WDObjet mWD_nMaquinaID = new WDEntier8();
    public WDObjet mWD_nCustomerID = new WDEntier8();
    public WDObjet mWD_nEmpresaID = new WDEntier8();
    public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
    /**
     * This field ends in a lowercase "d", unlike the matching member in the other structures, and
     * its reported names keep that spelling. getMembreByName still finds it under "nusuarioid"
     * because every key is compared in lowercase.
     */
    public WDObjet mWD_nUsuarioId = new WDEntier8();
    public WDObjet mWD_sCodigo = new WDChaineU();
    public WDObjet mWD_sNombre = new WDChaineU();
    public WDObjet mWD_nSeccionID = new WDEntier8();

    public GWDCSTMaquina()
    {
    }

    /**
     * Returns the field whose lowercase key equals the given name exactly; a mixed-case name such
     * as "sCodigo" is not found here and goes to the superclass, and a null name throws
     * NullPointerException.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre)
    {
        return sNomMembre.equals("nmaquinaid") ? mWD_nMaquinaID :
        sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
        sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
        sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
        sNomMembre.equals("nusuarioid") ? mWD_nUsuarioId :
        sNomMembre.equals("scodigo") ? mWD_sCodigo :
        sNomMembre.equals("snombre") ? mWD_sNombre :
        sNomMembre.equals("nseccionid") ? mWD_nSeccionID :
        super.getMembreByName(sNomMembre);
    }

    /**
     * Fills refMembre for positions 0 to 7 with the field reference, its Java name, its mixed-case
     * name, a non-static flag and a serialisable flag, then returns true.
     */
    @Override
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre refMembre)
    {
        boolean bRet = true;
        switch (nIndice)
        {
            case 0:
            refMembre.m_refMembre = mWD_nMaquinaID;
            refMembre.m_strNomMembre = "mWD_nMaquinaID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nMaquinaID";
            refMembre.m_bSerialisable = true;
            break;
            case 1:
            refMembre.m_refMembre = mWD_nCustomerID;
            refMembre.m_strNomMembre = "mWD_nCustomerID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nCustomerID";
            refMembre.m_bSerialisable = true;
            break;
            case 2:
            refMembre.m_refMembre = mWD_nEmpresaID;
            refMembre.m_strNomMembre = "mWD_nEmpresaID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nEmpresaID";
            refMembre.m_bSerialisable = true;
            break;
            case 3:
            refMembre.m_refMembre = mWD_dtFechaHoraUsuario;
            refMembre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "dtFechaHoraUsuario";
            refMembre.m_bSerialisable = true;
            break;
            case 4:
            refMembre.m_refMembre = mWD_nUsuarioId;
            refMembre.m_strNomMembre = "mWD_nUsuarioId";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nUsuarioId";
            refMembre.m_bSerialisable = true;
            break;
            case 5:
            refMembre.m_refMembre = mWD_sCodigo;
            refMembre.m_strNomMembre = "mWD_sCodigo";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sCodigo";
            refMembre.m_bSerialisable = true;
            break;
            case 6:
            refMembre.m_refMembre = mWD_sNombre;
            refMembre.m_strNomMembre = "mWD_sNombre";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sNombre";
            refMembre.m_bSerialisable = true;
            break;
            case 7:
            refMembre.m_refMembre = mWD_nSeccionID;
            refMembre.m_strNomMembre = "mWD_nSeccionID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nSeccionID";
            refMembre.m_bSerialisable = true;
            break;
            // Subtracting 8, this class's member count, makes the superclass see its own numbering
            // from 0: position 9 becomes the superclass's position 1. Inserting a member here
            // requires renumbering the later cases and raising this 8.
            default:
            bRet = super.getMembreByIndex(nIndice - 8,refMembre);
        }
        return bRet;
    }

    @Override
    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }

    /**
     * Adding 0 leaves the position unchanged, since this class declares no properties of its own.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return super.getProprieteByIndex(nIndice + 0);
    }

} // class
