/*
 * Serial descriptor with a single element (the 1 passed to the base) that reports itself as
 * inline. equals treats two such descriptors as equal when they share a serial name, type
 * parameter descriptors and element count, and each element descriptor has the same serial name
 * and kind. hashCode scales the base hash by 31. isInline always returns true, because the only
 * constructor sets inline.
 */
package app.serialization.internal;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InlineSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public final boolean inline;

    public InlineSerialDescriptor(String name, GeneratedSerializer<?> generatedSerializer) {
        super(name, generatedSerializer, 1);
        inline = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Checks run from cheapest to costliest: type and name first, then the type parameter
            // arrays by Arrays.equals, then the element count, then each element in turn.
            if (obj instanceof InlineSerialDescriptor
                && Intrinsics.areEqual(getSerialName(), ((SerialDescriptor) obj).getSerialName())) {
                InlineSerialDescriptor other = (InlineSerialDescriptor) obj;
                if (other.inline) {
                    final boolean equals = Arrays.equals(getTypeParameterDescriptors$kotlinx_serialization_core(), other.getTypeParameterDescriptors$kotlinx_serialization_core());
                    if (equals && getElementsCount() == ((InlineSerialDescriptor) obj).getElementsCount()) {
                        final int count = getElementsCount();
                        for (int i = 0; i < count; i += 1) {
                            // Element descriptors are compared only by serial name and kind, so
                            // differences deeper inside an element's own descriptor don't make two
                            // descriptors unequal.
                            if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(),
                                ((SerialDescriptor) obj).getElementDescriptor(i).getSerialName())
                                || !Intrinsics.areEqual(getElementDescriptor(i).getKind(),
                                ((SerialDescriptor) obj).getElementDescriptor(i).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31;
    }

    @Override
    public boolean isInline() {
        return this.inline;
    }
}
