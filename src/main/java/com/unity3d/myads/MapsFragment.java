/*
 * Builds a list of map rows by inflating one item_map view per index and adding it to the map_list
 * container. Each row's button shows a toast with its link text and then a confirm dialog. The
 * three static arrays are parallel, so index i picks the name, image and link for row i.
 */
package com.unity3d.myads;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.craftsman.dragons.R;

public class MapsFragment extends Fragment {

    /**
     * MAPS sets the row count. MAP_IMAGES and DOWNLOAD_LINKS need at least as many entries, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] MAPS = {
        "Mapa 1", "Mapa 2", "Mapa 3", "Mapa 4", "Mapa 5", "Mapa 6"
    };

    private static final int[] MAP_IMAGES = {
        R.drawable.map1, R.drawable.map2, R.drawable.map3, R.drawable.map4, R.drawable.map5, R.drawable.map6
    };

    private static final String[] DOWNLOAD_LINKS = {
        "url_map_1", "url_map_2", "url_map_3", "url_map_4", "url_map_5", "url_map_6"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maps, container, false);
        ViewGroup mapList = view.findViewById(R.id.map_list);

        for (int i = 0; i < MAPS.length; i++) {
            // Passing false keeps each row detached, so the addView call below attaches it exactly
            // once.
            View mapView = inflater.inflate(R.layout.item_map, container, false);
            ImageView mapImage = mapView.findViewById(R.id.map_image);
            Button downloadButton = mapView.findViewById(R.id.download_button);

            mapImage.setImageResource(MAP_IMAGES[i]);

            // Copies i into a final local so each lambda keeps its own row, e.g. the third button
            // uses DOWNLOAD_LINKS[2].
            final int index = i;
            downloadButton.setOnClickListener(v -> downloadMap(DOWNLOAD_LINKS[index]));
            mapList.addView(mapView);
        }
        return view;
    }

    private void downloadMap(String mapUrl) {
        Toast.makeText(getActivity(), "Descargando: " + mapUrl, Toast.LENGTH_SHORT).show();
        showImportDialog();
    }

    private void showImportDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Importar Mapa")
                .setMessage("El mapa se ha descargado correctamente. ¿Quieres importarlo al juego?")
                .setPositiveButton("Importar", (dialog, which) -> {
                    Toast.makeText(getActivity(), "Mapa importado.", Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("Cancelar", null)
                .show();
    }
}
