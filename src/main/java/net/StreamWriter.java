package net;

import java.io.ObjectOutputStream;

/**
 * Holds an object stream together with a count; the constructor stores both.
 */
public class StreamWriter {
    public       int                 count;
    public   final ObjectOutputStream out;
    
    public StreamWriter(ObjectOutputStream out, int count) {
        this.out   = out;
        this.count = count;
    }
}
