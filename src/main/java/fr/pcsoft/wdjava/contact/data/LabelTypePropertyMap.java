/*
 * Lookup table indexed by EWDPropriete ordinal that maps PROP_ETIQUETTE to 1 and PROP_TYPE to 2.
 * Other properties read as zero.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class LabelTypePropertyMap
{
    static final int[] propertyIndex = new int[EWDPropriete.values().length];

    static
    {
        try {
            propertyIndex[EWDPropriete.PROP_ETIQUETTE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_TYPE.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex) {
        }
    }
}
