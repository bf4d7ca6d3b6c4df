// Stand-in for the ad SDK's internal ParcelWriter (not served by any registry): the same SafeParcel writer as the
// vision SDK's one.
package app.parcel;

public class ParcelWriter extends safeparcel.ParcelWriter {
}
