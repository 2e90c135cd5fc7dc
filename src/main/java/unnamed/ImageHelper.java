package unnamed;

/** AppInitializer's image helpers under the name most of their callers use. */
public class ImageHelper extends AppInitializer {
}
