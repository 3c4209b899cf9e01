/*
 * The checked exception for this API, carrying only a message.
 */
package appeng.api.exceptions;

public class AppEngException extends Exception
{

	public AppEngException(String message) {
		super( message );
	}

}
