// Stand-in for the 4GL runtime's error of its native database layer.
package fr.pcsoft.wdjava.jni;

public class WDJNIException extends RuntimeException
{
	public WDJNIException(String message)
	{
		super(message);
	}
}
