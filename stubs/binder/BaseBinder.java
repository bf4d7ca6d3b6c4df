// Stand-in for the vision SDK's internal BaseBinder (not served by any registry).
package binder;

public class BaseBinder extends android.os.Binder {}
