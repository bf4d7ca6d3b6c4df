// Stand-in for the CameraX instance that ProcessCameraProvider is handed once CameraX is initialized.
package camerax;

public final class ProviderListener {
}
