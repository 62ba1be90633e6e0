package jp.co.syriza.admage;

/**
 * A place for ads, handed to AdController.add by the caller, who implements its hooks.
 */
public abstract class AdLocation {

	public AdLocation( String locationId )
	{
		this.locationId = locationId;
	}

	public String getLocationId()
	{
		return locationId;
	}

	/**
	 * A location belongs to the first controller only; later ones are refused.
	 */
	protected boolean setParent( AdController parent )
	{
		if ( this.parent != null ){
			return false;
		}
		this.parent = parent;
		return true;
	}

	protected abstract void start( long interval );
	protected abstract void stop();
	protected abstract void optionStart();
	protected abstract void optionStop();

	private final String locationId;
	private AdController parent = null;
}
