/*
 * Names a transport payload encoding. The name must be non-null at construction and is the only
 * basis for equality, hashing and the text form.
 */
package transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import unnamed.ColumnLayoutHelpers;

public final class Encoding {
    public final String name;

    public Encoding(@NonNull String name) {
		this.name = Objects.requireNonNull(name, "name is null");
    }

    @Override
	public boolean equals(@Nullable Object o) {
        if (o == this) return true;
        if (!(o instanceof Encoding)) return false;
        Encoding other = (Encoding) o;
        return name.equals(other.name);
    }

    @Override
	public int hashCode() {
        // XORs the name's hash into a fixed seed, so equal names always give equal hashes.
        int h = 1000003;
        h ^= name.hashCode();
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        return ColumnLayoutHelpers.create("Encoding{name=\"").append(name).append("\"}").toString();
    }
}
