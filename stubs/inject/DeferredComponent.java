// Stand-in for Firebase components' Provider: gives the component once it is available.
package inject;

public interface DeferredComponent {
    Object get();
}
