/*
 * Maps EWDPropriete ordinals to switch case numbers 1 to 6 for street, city, postal code, region,
 * country and position; every other property stays 0.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class PostalSwitchMap {
	static final int[] ordinals;

	static {
		ordinals = new int[EWDPropriete.values().length];
		// Each entry has its own try, so an enum constant absent at run time skips only that
		// entry.
		try {
			ordinals[EWDPropriete.PROP_RUE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try {
			ordinals[EWDPropriete.PROP_VILLE.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try {
			ordinals[EWDPropriete.PROP_CODEPOSTAL.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try {
			ordinals[EWDPropriete.PROP_REGION.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		try {
			ordinals[EWDPropriete.PROP_PAYS.ordinal()] = 5;
		}
		catch (NoSuchFieldError e) {}
		try {
			ordinals[EWDPropriete.PROP_POSITION.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {}
	}
}
