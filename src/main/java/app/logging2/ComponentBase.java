package app.logging2;

import o0.d;
import o0.h_2;

/**
 * Typed base that joins d with the h_2 contract.
 */
public abstract class ComponentBase<E> extends d implements h_2 {
}
