CREATE TABLE preces (ordem INTEGER, titulo TEXT, tipo TEXT, prece TEXT, prece_txt TEXT, fonte TEXT, observ TEXT)
