/*
 * Looks up string resources of the running activity, either by id or by resource name.
 */
package jp.prilarel.i18n;

import jp.prilarel.annotation.Keep;
import jp.prilarel.app.AppController;

@Keep
public class Localization
{
	@Keep
	public static final String getString(int id)
	{
		return (AppController.getInstance().getString(id));
	}

	@Keep
	public static final String getString(String name)
	{
		AppController instance = AppController.getInstance();
		int id = instance.getResources().getIdentifier(name, "string", instance.getPackageName());
		// getIdentifier returns 0 when no string of that name exists, so an unknown name gives
		// null instead of an exception.
		return ((id == 0) ? null : instance.getString(id));
	}
}
