/*
 * Groups static helpers that share no state. They check whether the Groovy Binding class can be
 * loaded, start a chain of nodes depth-first, map Tink hash types to HMAC algorithm names, and
 * check ranges with formatted exceptions. Others compare nullable values and name numeric
 * priorities. As an InstanceFactory, each create call returns a new ConcurrentSkipListMap.
 */
package logging;

import classloading.ClassLoadingConfig;

import com.google.crypto.tink.proto.HashType;

import factory.FactoryProvider;
import factory.InstanceFactory;

import formatting.ExceptionUtils;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.ConcurrentSkipListMap;

import nodes.Node;
import nodes.ParentNode;
import nodes.StartableNode;

import kotlin.jvm.internal.Intrinsics;

public class CommonUtils implements InstanceFactory {

    public static boolean isGroovyAvailable() {
        boolean ignoreContextClassLoader = ClassLoadingConfig.ignoreContextClassLoader;
        ClassLoader classLoader;
        // A null loader here stands for the bootstrap loader, so the system loader is used
        // instead.
        classLoader = CommonUtils.class.getClassLoader();
        if (classLoader == null) {
            classLoader = ClassLoader.getSystemClassLoader();
        }

        try {
            // loadClass returns a class or throws, so a missing class ends as false.
            Class bindingClass = classLoader.loadClass("groovy.lang.Binding");
            return bindingClass != null;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // Starts every node of the chain; a parent's children are started before the parent itself.
    public static void startAll(Node e) {
        while (e != null) {
            StartableNode lifeCycle;
            if (e instanceof ParentNode) {
                ParentNode parent = (ParentNode) e;
                lifeCycle = parent;
                // Recursion depth follows how deeply parents are nested.
                CommonUtils.startAll(parent.firstChild);
            } else if (e instanceof StartableNode) {
                lifeCycle = (StartableNode) e;
            } else {
                // A node of neither kind is skipped, but the loop still moves on to its next node.
                lifeCycle = null;
            }
            if (lifeCycle != null) {
                lifeCycle.start();
            }
            e = (Node) e.next;
        }
    }

    public CommonUtils() {
    }

    public CommonUtils(FactoryProvider provider) {
    }

    public static String hmacAlgorithmName(HashType hash) throws NoSuchAlgorithmException {
        // The switch works on ordinal, so the result depends on HashType's declaration order.
        // Ordinals 1, 3 and 4 map to names, and every other ordinal, 0 and 2 included, throws.
        switch (hash.ordinal()) {
            case 1:
                return "HmacSha1";
            case 3:
                return "HmacSha256";
            case 4:
                return "HmacSha512";
            default:
                throw new NoSuchAlgorithmException("hash unsupported for HMAC: " + hash);
        }
    }

    public static int toOneBased(int i) {
        // Maps 0 to 6 onto 1 to 7 (for example, 3 gives 4). Any other value, negatives included,
        // gives 0.
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public static int checkIndex(int index, int size, String desc) {
        // Accepts 0 <= index < size and returns index unchanged.
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = ExceptionUtils.format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
            } else if (size < 0) {
                message = "negative size: " + size;
                throw new IllegalArgumentException(message);
            } else {
                message = ExceptionUtils.format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
            }

            throw new IndexOutOfBoundsException(message);
        } else {
            return index;
        }
    }

    public static boolean equalsNullable(Object a, Object b) {
        // True for the same reference, both nulls included. A null a with a non-null b gives
        // false.
        return a == b || a != null && a.equals(b);
    }

    public static String priorityName(int priority) {
        String name;
        switch (priority) {
            case 100:
                name = "HIGH_ACCURACY";
                break;
            case 101:
            // 101 and every unlisted value throw IllegalArgumentException with no message.
            default:
                throw new IllegalArgumentException();
            case 102:
                name = "BALANCED_POWER_ACCURACY";
                break;
            case 104:
                name = "LOW_POWER";
                break;
            case 105:
                name = "PASSIVE";
        }

        return name;
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            // The message blames the start first, then the end, then their order. For example,
            // (-1, 3, 5) reports the start index, and (2, 1, 5) reports the end being less than
            // the start.
            String message = fromIndex >= 0 && fromIndex <= size ? (toIndex >= 0 && toIndex <= size ? ExceptionUtils.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(toIndex), Integer.valueOf(fromIndex)}) : outOfBoundsMessage(toIndex, size, "end index")) : outOfBoundsMessage(fromIndex, size, "start index");
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static String outOfBoundsMessage(int index, int size, String desc) {
        // A negative index is reported before size is checked.
        if (index < 0) {
            return ExceptionUtils.format("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return ExceptionUtils.format("%s (%s) must not be greater than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        }
    }

    @Override
    public Object create() {
        // Each call builds a new empty map.
        return new ConcurrentSkipListMap();
    }

}
