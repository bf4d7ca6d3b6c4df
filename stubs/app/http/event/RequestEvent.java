// Stand-in for the bundled HTTP library's RequestEvent (not served by any registry).
package app.http.event;

public class RequestEvent {}
