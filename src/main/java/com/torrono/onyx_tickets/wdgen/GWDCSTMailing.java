/*
 * Holds one record of twenty-one named values (integer identifiers, texts and two date-times) as a
 * structure that the runtime library reaches by member name or by zero-based position rather than
 * through Java field access. Each lookup hands back the live field object, so a value written
 * through the returned reference changes this instance. Name lookups use all-lowercase keys.
 * Position lookups also report the mixed-case name, the Java field name and two flags. Anything
 * not matched here goes to the superclass, with positions shifted past this class's own members,
 * and property lookups pass straight through because none are declared here.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Overrides the base structure's member and property lookups with the four methods below; being
 * package-private, it is named directly only from inside this package.
 */
class GWDCSTMailing extends WDStructure
{
    /**
     * Each field gets its own value object when an instance is built, so separate instances start
     * with separate values; the declared type fixes the kind of value held, while the field type
     * is the common base the lookups return.
     */
    public WDObjet mWD_nMailingID = new WDEntier8();
    public WDObjet mWD_sNombre = new WDChaineU();
    public WDObjet mWD_sDireccion = new WDChaineU();
    public WDObjet mWD_sTelefono = new WDChaineU();
    public WDObjet mWD_sFax = new WDChaineU();
    public WDObjet mWD_sEmail = new WDChaineU();
    public WDObjet mWD_nCodigoPostalID = new WDEntier8();
    public WDObjet mWD_nPaisID = new WDEntier8();
    public WDObjet mWD_nProvinciaID = new WDEntier8();
    public WDObjet mWD_nMunicipioID = new WDEntier8();
    public WDObjet mWD_sNombreComercial = new WDChaineU();
    public WDObjet mWD_nEmpresaID = new WDEntier8();
    public WDObjet mWD_sObservacion = new WDChaineU();
    /**
     * These two date-time members sit at positions 13 and 14 and answer to the keys
     * "dtfechahorausuario" and "dtfechahoramodificado".
     */
    public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();
    public WDObjet mWD_dtFechaHoraModificado = new WDDateHeure();
    public WDObjet mWD_nActividadID = new WDEntier8();
    public WDObjet mWD_nCustomerID = new WDEntier8();
    public WDObjet mWD_nRepresentanteID = new WDEntier8();
    public WDObjet mWD_sCif = new WDChaineU();
    public WDObjet mWD_sReferenciaCodigo = new WDChaineU();
    public WDObjet mWD_nUsuarioID = new WDEntier8();

    /**
     * Does no setup of its own; the field initializers above have already created every member's
     * value object by the time this body runs.
     */
    public GWDCSTMailing()
    {
    }

    /**
     * Finds a member by exact, case-sensitive comparison against lowercase keys, so callers must
     * pass the name already lowercased: "nmailingid" returns mWD_nMailingID, while "nMailingID"
     * matches nothing here and falls through to the superclass.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre)
    {
        // The chain tests keys top to bottom and stops at the first equal one; the keys are all
        // distinct, so their order changes only how many comparisons run. A null name throws
        // NullPointerException on the first equals call, before the superclass is asked.
        return sNomMembre.equals("nmailingid") ? mWD_nMailingID :
        sNomMembre.equals("snombre") ? mWD_sNombre :
        sNomMembre.equals("sdireccion") ? mWD_sDireccion :
        sNomMembre.equals("stelefono") ? mWD_sTelefono :
        sNomMembre.equals("sfax") ? mWD_sFax :
        sNomMembre.equals("semail") ? mWD_sEmail :
        sNomMembre.equals("ncodigopostalid") ? mWD_nCodigoPostalID :
        sNomMembre.equals("npaisid") ? mWD_nPaisID :
        sNomMembre.equals("nprovinciaid") ? mWD_nProvinciaID :
        sNomMembre.equals("nmunicipioid") ? mWD_nMunicipioID :
        sNomMembre.equals("snombrecomercial") ? mWD_sNombreComercial :
        sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
        sNomMembre.equals("sobservacion") ? mWD_sObservacion :
        sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
        sNomMembre.equals("dtfechahoramodificado") ? mWD_dtFechaHoraModificado :
        sNomMembre.equals("nactividadid") ? mWD_nActividadID :
        sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
        sNomMembre.equals("nrepresentanteid") ? mWD_nRepresentanteID :
        sNomMembre.equals("scif") ? mWD_sCif :
        sNomMembre.equals("sreferenciacodigo") ? mWD_sReferenciaCodigo :
        sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
        super.getMembreByName(sNomMembre);
    }

    /**
     * Describes the member at a zero-based position by filling refMembre and returns true for a
     * hit here; positions 0 to 20 are this class's members, numbered by the case labels.
     */
    @Override
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre refMembre)
    {
        // Starts as true because every case below is a hit; only the default branch replaces it,
        // with whatever the superclass returns.
        boolean bRet = true;
        switch (nIndice)
        {
            // Each case stores the field reference itself rather than a copy. It also records the
            // Java field name, the mixed-case name whose lowercase form is the key in
            // getMembreByName, a non-static flag and a serialisable flag.
            case 0:
            refMembre.m_refMembre = mWD_nMailingID;
            refMembre.m_strNomMembre = "mWD_nMailingID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nMailingID";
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
            refMembre.m_refMembre = mWD_sDireccion;
            refMembre.m_strNomMembre = "mWD_sDireccion";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sDireccion";
            refMembre.m_bSerialisable = true;
            break;
            case 3:
            refMembre.m_refMembre = mWD_sTelefono;
            refMembre.m_strNomMembre = "mWD_sTelefono";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sTelefono";
            refMembre.m_bSerialisable = true;
            break;
            case 4:
            refMembre.m_refMembre = mWD_sFax;
            refMembre.m_strNomMembre = "mWD_sFax";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sFax";
            refMembre.m_bSerialisable = true;
            break;
            case 5:
            refMembre.m_refMembre = mWD_sEmail;
            refMembre.m_strNomMembre = "mWD_sEmail";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sEmail";
            refMembre.m_bSerialisable = true;
            break;
            case 6:
            refMembre.m_refMembre = mWD_nCodigoPostalID;
            refMembre.m_strNomMembre = "mWD_nCodigoPostalID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nCodigoPostalID";
            refMembre.m_bSerialisable = true;
            break;
            case 7:
            refMembre.m_refMembre = mWD_nPaisID;
            refMembre.m_strNomMembre = "mWD_nPaisID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nPaisID";
            refMembre.m_bSerialisable = true;
            break;
            case 8:
            refMembre.m_refMembre = mWD_nProvinciaID;
            refMembre.m_strNomMembre = "mWD_nProvinciaID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nProvinciaID";
            refMembre.m_bSerialisable = true;
            break;
            case 9:
            refMembre.m_refMembre = mWD_nMunicipioID;
            refMembre.m_strNomMembre = "mWD_nMunicipioID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nMunicipioID";
            refMembre.m_bSerialisable = true;
            break;
            case 10:
            refMembre.m_refMembre = mWD_sNombreComercial;
            refMembre.m_strNomMembre = "mWD_sNombreComercial";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sNombreComercial";
            refMembre.m_bSerialisable = true;
            break;
            case 11:
            refMembre.m_refMembre = mWD_nEmpresaID;
            refMembre.m_strNomMembre = "mWD_nEmpresaID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nEmpresaID";
            refMembre.m_bSerialisable = true;
            break;
            case 12:
            refMembre.m_refMembre = mWD_sObservacion;
            refMembre.m_strNomMembre = "mWD_sObservacion";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sObservacion";
            refMembre.m_bSerialisable = true;
            break;
            case 13:
            refMembre.m_refMembre = mWD_dtFechaHoraUsuario;
            refMembre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "dtFechaHoraUsuario";
            refMembre.m_bSerialisable = true;
            break;
            case 14:
            refMembre.m_refMembre = mWD_dtFechaHoraModificado;
            refMembre.m_strNomMembre = "mWD_dtFechaHoraModificado";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "dtFechaHoraModificado";
            refMembre.m_bSerialisable = true;
            break;
            case 15:
            refMembre.m_refMembre = mWD_nActividadID;
            refMembre.m_strNomMembre = "mWD_nActividadID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nActividadID";
            refMembre.m_bSerialisable = true;
            break;
            case 16:
            refMembre.m_refMembre = mWD_nCustomerID;
            refMembre.m_strNomMembre = "mWD_nCustomerID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nCustomerID";
            refMembre.m_bSerialisable = true;
            break;
            case 17:
            refMembre.m_refMembre = mWD_nRepresentanteID;
            refMembre.m_strNomMembre = "mWD_nRepresentanteID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nRepresentanteID";
            refMembre.m_bSerialisable = true;
            break;
            case 18:
            refMembre.m_refMembre = mWD_sCif;
            refMembre.m_strNomMembre = "mWD_sCif";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sCif";
            refMembre.m_bSerialisable = true;
            break;
            case 19:
            refMembre.m_refMembre = mWD_sReferenciaCodigo;
            refMembre.m_strNomMembre = "mWD_sReferenciaCodigo";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sReferenciaCodigo";
            refMembre.m_bSerialisable = true;
            break;
            case 20:
            refMembre.m_refMembre = mWD_nUsuarioID;
            refMembre.m_strNomMembre = "mWD_nUsuarioID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nUsuarioID";
            refMembre.m_bSerialisable = true;
            break;
            // Positions past 20 belong to the superclass, whose numbering starts at 0, so 21 is
            // subtracted; for example, position 23 is asked of the superclass as position 2.
            // Adding or removing a member here means renumbering the later cases and changing 21
            // to the new member count.
            default:
            bRet = super.getMembreByIndex(nIndice - 21,refMembre);
        }
        return bRet;
    }

    /**
     * No property is declared in this class, so the name is forwarded unchanged.
     */
    @Override
    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }

    /**
     * The offset is 0 because this class puts no properties of its own ahead of the superclass's,
     * unlike the 21 members skipped in getMembreByIndex.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return super.getProprieteByIndex(nIndice + 0);
    }

} // class
