/*
 * Abstract transport event exposing an optional code, a payload and a delivery priority.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public abstract class Event<T> {

	@Nullable
	public abstract Integer getCode();

	public abstract T getPayload();

	public abstract Priority getPriority();

}
