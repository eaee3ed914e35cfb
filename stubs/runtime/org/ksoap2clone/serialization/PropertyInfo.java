// Stand-in for the runtime's ksoap2-style property of a SOAP object: an element's namespace, name and value.
package org.ksoap2clone.serialization;

public class PropertyInfo
{
	/** Null: the element takes the namespace its envelope gives children. */
	public String namespace;
	public String name;
	/** A SoapObject, a byte[] (base64), a value of a mapped class, or any other value written as text. */
	public Object value;

	public PropertyInfo(String namespace, String name, Object value)
	{
		this.namespace = namespace;
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public Object getValue()
	{
		return value;
	}
}
