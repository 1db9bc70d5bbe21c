// Stand-in for okgo's upload progress (com.lzy.net:okgo, not served by any registry here): the bytes
// of a request body sent so far, of its whole length.
package com.lzy.okgo.model;

public class Progress {
    public final long currentSize;
    public final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        return currentSize + "/" + totalSize;
    }
}
