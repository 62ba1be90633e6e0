/*
 * Starts and stops a list of ad locations together and tracks how long they were stopped, so
 * resumed locations learn the elapsed time. Controllers can be chained: starting a child stops its
 * parent's locations, and stopping the child restarts the parent. The status flag is tri-state:
 * null means unset and reads as true.
 */
package jp.co.syriza.admage;

import java.util.ArrayList;
import java.util.Iterator;

public class AdController {

	/**
	 * 
	 * Constructor of AdController
	 */
	protected AdController()
	{
		// do nothing.
	}

	/**
	 * 
	 * Constructor of AdController
	 * @param dialog
	 */
	public AdController( AdDialog dialog )
	{
		this.dialog = dialog;
	}

	/**
	 * Resumes all locations, passing the time elapsed since the last stop.
	 */
	protected void _start()
	{
		// Example: stopped at 1000 ms and started at 4000 ms gives 3000; a start with no prior
		// stop passes 0.
		long interval = 0L;
		if ( stopTime != 0 ){
			interval = System.currentTimeMillis() - stopTime;
		}
		// Reset so the next _stop records a fresh time.
		stopTime = 0L;
		for ( Iterator i = list.iterator(); i.hasNext(); ){
			((AdLocation)i.next()).start( interval );
		}
	}
	
	/**
	 * Stops all locations and remembers the stop time, unless already stopped.
	 */
	protected void _stop()
	{
		// Repeated stops keep the first stop time and do not stop the locations again.
		if ( stopTime == 0 ){
			stopTime = System.currentTimeMillis();
			for ( Iterator i = list.iterator(); i.hasNext(); ){
				((AdLocation)i.next()).stop();
			}
		}
	}
	
	
	/**
	 * 
	 * @param location
	 * @return
	 */
	public boolean add( AdLocation location )
	{
		// The location is kept only if it accepts this controller as parent; otherwise nothing is
		// added.
		if ( location.setParent( this ) ){
			list.add( location );
			return true;
		}
		return false;
	}
	
	public void dismissDialog()
	{
		if ( dialog != null && dialog.isShowing() ){
			dialog.dismiss();
		}
	}

	/**
	 * 
	 * @return status
	 */
	protected boolean getStatus()
	{
		// An unset status counts as true.
		return status == null ? true : status.booleanValue();
	}

	/**
	 * 
	 * @param parent
	 */
	protected void setParent( AdController parent )
	{
		this.parent = parent;
		if ( this.parent != null ){
			// Copies the parent's status at attach time, which may still be null.
			status = this.parent.status;
		}
	}
	
	/**
	 * 
	 * @param status
	 */
	protected void setStatus( boolean status )
	{
		// Only the first call sets the stored status; later calls still use their own value below.
		if ( this.status == null ){
			this.status = status;
		}
		// Nothing happens without a parent and a dialog that is not already showing; true shows
		// the dialog, false stops this controller.
		if ( parent != null && dialog != null && ! dialog.isShowing() ){
			if ( parent.status == null ){
				parent.status = status;
			}

			if ( status ){
				dialog.show();
			} else {
				stop();
			}
		}
	}

	/**
	 * 
	 * @param dialog
	 */
	protected void show( AdDialog dialog )
	{
	}

	public void start(){
		if ( delegate == null ){
			if ( parent != null ){
				// Pauses the parent's locations before resuming this controller's own.
				parent._stop();
			}
			_start();
		} else {
			delegate._start();
		}
	}
	
	/**
	 * 
	 * @param locationId
	 */
	public void start( String locationId ){
		// A null or empty id is ignored; every location with a matching id is started, duplicates
		// included.
		if ( locationId != null && locationId.length() != 0 ){
			for ( Iterator i = list.iterator(); i.hasNext(); ){
				AdLocation location = (AdLocation)i.next();
				if ( locationId.equals( location.getLocationId() ) ){
					location.optionStart();
				}
			}
		}
	}
	
	public void stop(){
		if ( delegate == null ){
			_stop();
			if ( parent != null ){
				// Clearing the parent's delegate makes its start resume its own locations, undoing
				// the pause made in start.
				parent.delegate = null;
				parent.start();
			}
		} else {
			delegate._stop();
		}
	}
	
	/**
	 * 
	 * @param locationId
	 */
	public void stop( String locationId ){
		if ( locationId != null && locationId.length() != 0 ){
			for ( Iterator i = list.iterator(); i.hasNext(); ){
				AdLocation location = (AdLocation)i.next();
				if ( locationId.equals( location.getLocationId() ) ){
					location.optionStop();
				}
			}
		}
	}
	
	/**
	 * Raw list holding AdLocation objects, cast on each read.
	 */
	protected ArrayList list = new ArrayList();
	private long stopTime = 0L;
	private AdController parent = null;
	private AdController delegate = null;
	private AdDialog dialog = null;
	Boolean status = null;
}
