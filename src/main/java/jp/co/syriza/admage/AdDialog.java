/*
 * A plain Dialog built on the given context, with nothing added.
 */
package jp.co.syriza.admage;

import android.app.Dialog;
import android.content.Context;

public class AdDialog extends Dialog {

	public AdDialog( Context context )
	{
		super( context );
	}
}
