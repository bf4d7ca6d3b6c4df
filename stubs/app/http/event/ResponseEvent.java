// Stand-in for the bundled HTTP library's ResponseEvent (not served by any registry).
package app.http.event;

public class ResponseEvent {}
