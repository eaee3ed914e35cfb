// Stand-in for the 4GL runtime's geographic address type: the values that are addresses (type, label,
// street, postcode, city, region and country properties) implement it.
package fr.pcsoft.wdjava.geo;

public interface GeoAddress
{
}
