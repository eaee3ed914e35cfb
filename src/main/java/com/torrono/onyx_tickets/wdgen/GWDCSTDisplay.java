/*
 * Holds three typed values, a WDChaineU, a WDDate and a WDHeure, in public fields and exposes them
 * to the WDStructure runtime by lowercase name and by position 0 to 2. Any other name or position
 * goes to the parent structure.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

class GWDCSTDisplay extends WDStructure {
    public WDObjet mWD_sMensaje;
    public WDObjet mWD_dFecha;
    public WDObjet mWD_tHora;

    public GWDCSTDisplay() {
        super();
        mWD_sMensaje = new WDChaineU();
        mWD_dFecha = new WDDate();
        mWD_tHora = new WDHeure();
    }

    /**
     * Matching is case-sensitive against lowercase literals, so "sMensaje" misses and goes to the
     * parent; a null name throws NullPointerException.
     */
    protected WDObjet getMembreByName(String _sNomMembre) {
        if (_sNomMembre.equals("smensaje")) {
            return mWD_sMensaje;
        }
        if (_sNomMembre.equals("dfecha")) {
            return mWD_dFecha;
        }
        if (_sNomMembre.equals("thora")) {
            return mWD_tHora;
        } else {
            return super.getMembreByName(_sNomMembre);
        }
    }

    protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _membre) {
        boolean bRetour;
        switch (_nIndice) {
        case 0:
            _membre.m_refMembre = mWD_sMensaje;
            _membre.m_strNomMembre = "mWD_sMensaje";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "sMensaje";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 1:
            _membre.m_refMembre = mWD_dFecha;
            _membre.m_strNomMembre = "mWD_dFecha";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "dFecha";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 2:
            _membre.m_refMembre = mWD_tHora;
            _membre.m_strNomMembre = "mWD_tHora";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "tHora";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        default:
            // Positions from 3 up go to the parent shifted by 3, so index 3 is the parent's member
            // 0.
            bRetour = super.getMembreByIndex(_nIndice - 3, _membre);
            break;
        }
        return bRetour;
    }

    protected WDPropriete getProprieteByName(String _sNomPropriete) {
        return super.getProprieteByName(_sNomPropriete);
    }

    protected WDPropriete getProprieteByIndex(int _nIndice) {
        // No own properties, so indexes pass through unchanged.
        return super.getProprieteByIndex(_nIndice + 0);
    }
}
