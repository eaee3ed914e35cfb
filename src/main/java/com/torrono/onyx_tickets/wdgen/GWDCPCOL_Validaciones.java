/*
 * Declares an empty procedure collection with no procedures or variables of its own.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPCOL_Validaciones extends WDCollProcAndroid {
}
