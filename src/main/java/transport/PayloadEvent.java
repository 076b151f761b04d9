/*
 * Event that reports no code and requires a payload and a priority. The constructor checks payload
 * first, then priority, and throws NullPointerException for either one.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public final class PayloadEvent<T> extends Event<T> {

	public final T payload;
	public final Priority priority;

	public PayloadEvent(@Nullable Integer code, T payload, Priority priority) {
		if (payload == null) {
			throw new NullPointerException("Null payload");
		} else {
			this.payload = payload;
			if (priority != null) {
				this.priority = priority;
			} else {
				throw new NullPointerException("Null priority");
			}
		}
	}

	@Nullable
	@Override
	public Integer getCode() {
		return null;
	}

	@Override
	public T getPayload() {
		return payload;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}
	@Override
	public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Accepts any Event, not only PayloadEvent, so it also equals another subclass with a null
        // code, an equal payload and an equal priority.
        if (other instanceof Event) {
            Event<?> that = (Event<?>) other;
            return that.getCode() == null
                    && this.payload.equals(that.getPayload())
                    && this.priority.equals(that.getPriority());
        }
        return false;
	}

	@Override
	public int hashCode() {
		// XORs the payload hash into a fixed seed, multiplies by 1000003, then XORs in the
		// priority hash, using the same two fields that equals compares.
		return (0xd5009d89 ^ payload.hashCode()) * 1000003
				^ priority.hashCode();
	}

	@Override
	public String toString() {
		return "Event{code=" + null + ", payload=" + payload + ", priority=" + priority + "}";
	}

}
