// Stand-in for the ad SDK's internal CompletedRequest (not served by any registry).
package requests;

public class CompletedRequest {}
