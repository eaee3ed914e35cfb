// Stand-in for the 4GL runtime's class-property descriptor (the generated classes declare none).
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}
