package app.buffer;

import unnamed.ColumnLayoutHelpers;

public class RingBuffer {
    public int capacity;
    public Object buffer;
    public int head;
    public int tail;
    public int size;

    // Mode 1 only stores the given value in head; any other mode sets up an empty buffer.
    public RingBuffer(int maxSize, int mode) {
        // Any mode other than 1 builds an empty buffer of maxSize slots; zero or negative sizes
        // are rejected before any field is set.
        if (mode != 1) {
            if (maxSize < 1) {
                throw new IllegalArgumentException(ColumnLayoutHelpers.concat("The maxSize argument (", maxSize, ") is not a positive integer."));
            }

            this.capacity = maxSize;
            this.buffer = new Object[maxSize];
            this.head = 0;
            this.tail = 0;
            this.size = 0;
            return;
        }
        // In mode 1 capacity, size and tail stay 0 and buffer stays null.
        this.head = maxSize;
    }

}
