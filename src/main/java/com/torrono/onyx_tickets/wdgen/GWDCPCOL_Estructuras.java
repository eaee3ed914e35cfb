/*
 * Declares an empty procedure collection with no procedures of its own.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

class GWDCPCOL_Estructuras extends WDCollProcAndroid
{
}
